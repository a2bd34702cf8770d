// Plain stand-in for the core library's SCF3201P1BO: the payment (and, through SCF3001P1BO, collection) remittance file as ';'-separated lines of the documents' own data (not the bank's CNAB layout).
package sam.business.scf;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF3201P1BO extends ProcessoMultitec {

	/**
	 * Writes pasta/arquivo[.ext]: a header (0; bank code; remittance; date; the bank's parameters as register-position=content), one line per integration
	 * of the bank's payment movement (1; document id; number; instalment; entity code; CNPJ/CPF; name; due date; value; payment form; bar code; payment date; bank number with its check digit) and a
	 * trailer (9; count; total). The integrations get the remittance number and date; the documents the bearer and operation given, when given.
	 */
	public void gerarRemessaPagamento(String pasta, String arquivo, String extensao, Integer movimento, Date dtRemessa, Integer remessa, Ab45 ab45,
			Map<String, String> parametros, Ab02 portador, Ab19 operacao) throws Exception {
		gerarRemessa(false, pasta, arquivo, extensao, movimento, dtRemessa, remessa, ab45, parametros, portador, operacao);
	}

	/** As gerarRemessaPagamento, of the bank's collection (receber) or payment movement. */
	void gerarRemessa(boolean receber, String pasta, String arquivo, String extensao, Integer movimento, Date dtRemessa, Integer remessa, Ab45 ab45,
			Map<String, String> parametros, Ab02 portador, Ab19 operacao) throws Exception {
		if (ab45 == null) throw new ValidacaoException("Necessário informar o banco.");
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		List<Da022> integracoes = RootDAO.factory.getDa022DAO().findByMovimento(ab45.getAb45id(), receber, movimento);
		if (integracoes.isEmpty()) throw new ValidacaoException("Nenhum documento foi encontrado no movimento " + movimento + ".");
		String nome = arquivo.trim() + (extensao == null || extensao.trim().length() == 0 || arquivo.contains(".") ? "" : "." + extensao.trim());
		File destino = pasta == null || pasta.trim().length() == 0 ? new File(nome) : new File(pasta.trim(), nome);
		SimpleDateFormat dma = new SimpleDateFormat("dd/MM/yyyy");
		Date data = dtRemessa == null ? new Date() : dtRemessa;
		ConsultaSQL sql = new ConsultaSQL();
		java.math.BigDecimal total = java.math.BigDecimal.ZERO;
		sql.beginTransaction();
		try {
			try (PrintWriter w = new PrintWriter(new OutputStreamWriter(new FileOutputStream(destino), StandardCharsets.ISO_8859_1))) {
				StringBuilder cab = new StringBuilder("0;" + ab45.getAb45codigo() + ";" + (remessa == null ? "" : remessa) + ";" + dma.format(data));
				if (parametros != null) for (String k : new TreeSet<String>(parametros.keySet())) cab.append(';').append(k).append('=').append(parametros.get(k) == null ? "" : parametros.get(k));
				w.print(cab + "\r\n");
				for (Da022 i : integracoes) {
					verificaCancelamento();
					Da02 d = RootDAO.factory.getDa02DAO().get(i.getDa02().getDa02id());
					Ab80 e = d.getAb80ByDa02ent();
					String ni = e == null || e.getAa80() == null || e.getAa80().getAa80ni() == null ? "" : e.getAa80().getAa80ni();
					w.print("1;" + d.getDa02id() + ";" + (d.getDa02num() == null ? "" : d.getDa02num()) + ";" + (d.getDa02parcela() == null ? "" : d.getDa02parcela()) + ";"
							+ (e == null ? "" : e.getAb80codigo()) + ";" + ni + ";" + (e == null || e.getAa80() == null ? "" : e.getAa80().getAa80nome()) + ";"
							+ (d.getDa02dtvctor() == null ? "" : dma.format(d.getDa02dtvctor())) + ";" + (d.getDa02valor() == null ? "0.00" : d.getDa02valor().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
							+ ";" + (i.getDa022fp() == null ? "" : i.getDa022fp()) + ";" + (i.getDa022codbarras() == null ? "" : i.getDa022codbarras()) + ";"
							+ (i.getDa022dtpgto() == null ? "" : dma.format(i.getDa022dtpgto())) + ";" + (i.getDa022nossonum() == null ? "" : i.getDa022nossonum())
							+ (i.getDa022dvnossonum() == null ? "" : "-" + i.getDa022dvnossonum()) + "\r\n");
					if (d.getDa02valor() != null) total = total.add(d.getDa02valor());
					sql.executar("UPDATE Da022 SET da022rem = :rem, da022dtrem = :data WHERE da022id = :id", "rem", remessa, "data", data, "id", i.getDa022id());
					if (portador != null) sql.executar("UPDATE Da02 SET da02port = :p WHERE da02id = :id", "p", portador.getAb02id(), "id", d.getDa02id());
					if (operacao != null) sql.executar("UPDATE Da02 SET da02oper = :o WHERE da02id = :id", "o", operacao.getAb19id(), "id", d.getDa02id());
				}
				w.print("9;" + integracoes.size() + ";" + total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + "\r\n");
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
