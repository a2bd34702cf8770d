// Plain stand-in for the core library's writing of the legal time-record files (AFDT, ACJEF): a text file of pipe-separated lines built from the points (Fc10) and punches (Fc101), not the official layout.
package sam.business.sca;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** Shared by SCA2102BO and SCA2103BO: the file to write, and the points of the worker and cost centre ranges, situations and worker types. */
public class SCAArquivoBO extends ProcessoMultitec {

	protected final ConsultaSQL sql = new ConsultaSQL();

	protected static File arquivo(Date ini, Date fim, String nome, String local) throws ValidacaoException {
		if (ini == null || fim == null) throw new ValidacaoException("Necessário informar o período.");
		if (ini.after(fim)) throw new ValidacaoException("A data inicial não pode ser maior que a data final.");
		if (nome == null || nome.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		if (local == null || local.trim().length() == 0) throw new ValidacaoException("Necessário informar o local de geração do arquivo.");
		File dir = new File(local.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("O local de geração do arquivo não existe: " + local);
		return new File(dir, nome.trim());
	}

	protected ListResultSet pontos(String colunas, String joins, ParametrosWhere whereAb83, ParametrosWhere whereAb20, List<Integer> situacoes, List<Integer> tipos,
			Date ini, Date fim, String ordem) throws Exception {
		ParametrosWhere w = Fc10DAO.wherePontos(ini, fim, SCARelatorioBO.vazio(whereAb83), SCARelatorioBO.vazio(whereAb20), null, situacoes);
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:__tipos)", "__tipos", tipos);
		return sql.consultar("SELECT " + colunas + " FROM Fc10 fc10 " + Fc10DAO.JOIN_PONTOS + (joins == null ? "" : " " + joins) + " WHERE " + w.getWhere() + " ORDER BY " + ordem,
				SCA9050BO.pares(w));
	}

	protected static PrintWriter escritor(File f) throws Exception {
		return new PrintWriter(f, StandardCharsets.ISO_8859_1.name());
	}

	protected String cabecalho(String tipo, Date ini, Date fim) {
		SimpleDateFormat d = new SimpleDateFormat("ddMMyyyy");
		sam.vo.cas.Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		return "1|" + tipo + "|" + (emp == null ? "" : emp.getAa65rs()) + "|" + d.format(ini) + "|" + d.format(fim) + "|" + new SimpleDateFormat("ddMMyyyyHHmm").format(new Date());
	}

	protected static String hhmm(Object minutos) {
		int m = minutos == null ? 0 : ((Number) minutos).intValue();
		return String.format("%02d%02d", m / 60, m % 60);
	}
}
