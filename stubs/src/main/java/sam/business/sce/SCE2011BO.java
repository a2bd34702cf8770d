// Plain stand-in for the core library's SCE2011BO (the legal inventory record book model P7): the book lists the inventory (Bc01) of a date through the columnar layout, the terms the parameters given.
package sam.business.sce;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class SCE2011BO extends ProcessoMultitec {

	/** The inventory recorded on the date for the items of the groups: code, description, unit, quantity, by code or description. */
	public JasperPrint getLivro(ParametrosWhere grupos, Date data, boolean nomeAbreviado, boolean porCodigo, int totalizacao, boolean totalUnidade, boolean totalQtd,
			Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		data = SCEFiltro.fimDoMes(data); // the screen gives a month: the inventory is dated on its last day
		String dono = ConsultaSQL.colunaDono(Bc20.class, Bc201.class);
		if (dono == null) dono = ConsultaSQL.coluna(Bc201.class, Bc20.class);
		Object[] p = UtilDAO.parametros(grupos);
		Object[] todos = java.util.Arrays.copyOf(p, p.length + 4);
		todos[p.length] = "ini";
		todos[p.length + 1] = SCEFiltro.inicioDia(data, 0);
		todos[p.length + 2] = "fim";
		todos[p.length + 3] = SCEFiltro.inicioDia(data, 1);
		return ReportUtils.gerarRelatorio("SCE2011R1", parametros, new ConsultaSQL().consultar("SELECT ab50codigo, aa50descr, ab50umu, bc01invent FROM Bc01 "
				+ "INNER JOIN Ab50 ON ab50id = bc01item LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc01data >= :ini AND bc01data < :fim AND bc01item IN "
				+ "(SELECT Bc201.ab50 FROM Bc201 INNER JOIN Bc20 ON bc20id = Bc201." + dono + (UtilDAO.condicao(grupos) == null ? ")" : " WHERE " + UtilDAO.condicao(grupos) + ")")
				+ " ORDER BY " + (porCodigo ? "ab50codigo" : "aa50descr"), todos).getLinhas());
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCE2011R2", parametros, java.util.Collections.singletonList(new java.util.LinkedHashMap<String, Object>(parametros)));
	}

	public void atualizaParametro(String codigo, String conteudo) {
		new Ab01BO().atualizarParametro(codigo, "SCE", conteudo);
	}
}
