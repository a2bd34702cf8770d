// Plain stand-in for the core library's SCE2011BO (the legal inventory record book model P7): the book lists the lines (Bc21) of a month through the columnar layout, totalled as chosen, the terms the parameters given.
package sam.business.sce;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.dao.cas.UtilDAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc20;

public class SCE2011BO extends ProcessoMultitec {

	/**
	 * The book's lines of the groups in the month of the date: its group (Bc20), code, name (short name when nomeAbreviado, else
	 * description), unit, quantity, unit value and total, by code or name. totalizacao 1 closes each group (the first 2 characters of its code), 2 each sub-group
	 * (the first 4), 3 both, with a line naming it (its register's description); the closing lines and the book's last one hold the quantity
	 * total when totalQtd, one per unit when totalUnidade.
	 */
	public JasperPrint getLivro(ParametrosWhere grupos, Date data, boolean nomeAbreviado, boolean porCodigo, int totalizacao, boolean totalUnidade, boolean totalQtd,
			Map<String, Object> parametros) throws Exception {
		java.util.Map.Entry<String, Object[]> f = SCE2005BO.livro(grupos, data);
		String nome = nomeAbreviado ? "aa50na" : "aa50descr";
		List<Map<String, Object>> rs = new ConsultaSQL().consultar("SELECT bc20codigo AS grupo, ab50codigo, " + nome + " AS descricao, bc21unid, bc21qtd, bc21unit, bc21total "
				+ "FROM Bc21 INNER JOIN Bc20 ON bc20id = bc21grupo INNER JOIN Ab50 ON ab50id = bc21item LEFT JOIN Aa50 ON aa50id = ab50item WHERE "
				+ f.getKey() + " ORDER BY " + (totalizacao > 0 ? "1, " : "") + (porCodigo ? "ab50codigo" : nome), f.getValue()).getLinhas();
		List<Map<String, Object>> linhas = new ArrayList<>();
		// the open totals: group (2 characters), sub-group (4) and the book's; each unit -> quantity
		int[] niveis = totalizacao == 1 ? new int[] {2} : totalizacao == 2 ? new int[] {4} : totalizacao == 3 ? new int[] {2, 4} : new int[0];
		String[] abertos = new String[niveis.length];
		List<Map<String, Decimal>> somas = new ArrayList<>();
		for (int i = 0; i <= niveis.length; i++) somas.add(new TreeMap<>());
		for (Map<String, Object> l : rs) {
			String grupo = l.get("grupo") == null ? "" : l.get("grupo").toString();
			for (int i = 0; i < niveis.length; i++) {
				String chave = grupo.length() > niveis[i] ? grupo.substring(0, niveis[i]) : grupo;
				if (abertos[i] != null && !abertos[i].equals(chave)) for (int j = niveis.length - 1; j >= i; j--) fecha(linhas, abertos, j, somas.get(j), totalUnidade, totalQtd);
				abertos[i] = chave;
			}
			linhas.add(l);
			Decimal q = UtilDAO.toDecimal(l.get("bc21qtd"));
			String un = totalUnidade && l.get("bc21unid") != null ? l.get("bc21unid").toString() : "";
			for (Map<String, Decimal> m : somas) m.merge(un, q == null ? new Decimal(0) : q, (x, y) -> x.add(y));
		}
		for (int j = niveis.length - 1; j >= 0; j--) fecha(linhas, abertos, j, somas.get(j), totalUnidade, totalQtd);
		if (!rs.isEmpty()) fecha(linhas, new String[] {null}, 0, somas.get(niveis.length), totalUnidade, totalQtd);
		return ReportUtils.gerarRelatorio("SCE2011R1", parametros, linhas);
	}

	/** The closing lines of an open group (null: the book's), then clears it. */
	private static void fecha(List<Map<String, Object>> linhas, String[] abertos, int i, Map<String, Decimal> soma, boolean totalUnidade, boolean totalQtd) {
		if (abertos[i] == null && soma.isEmpty()) return;
		Object descr = abertos[i] == null ? "Total geral" : new ConsultaSQL().valorDe("SELECT bc20descr FROM Bc20 WHERE bc20codigo = :c AND " + UtilDAO.whereEmpresa(Bc20.class, null)
				+ " ORDER BY " + UtilDAO.ordemEmpresa(Bc20.class) + "bc20id", "c", abertos[i], "empresa", sam.dao.kernel.RootDAO.idEmpresa(Bc20.class));
		if (totalUnidade || totalQtd) {
			for (Map.Entry<String, Decimal> e : soma.entrySet()) linhas.add(total(abertos[i], descr, totalUnidade ? e.getKey() : null, e.getValue()));
		} else if (abertos[i] != null) {
			linhas.add(total(abertos[i], descr, null, null));
		}
		soma.clear();
		abertos[i] = null;
	}

	private static Map<String, Object> total(String grupo, Object descr, String unidade, Decimal qtd) {
		Map<String, Object> t = new LinkedHashMap<>();
		t.put("grupo", grupo);
		t.put("ab50codigo", "Total");
		t.put("descricao", descr);
		t.put("bc21unid", unidade);
		t.put("bc21qtd", qtd);
		return t;
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCE2011R2", parametros, java.util.Collections.singletonList(new java.util.LinkedHashMap<String, Object>(parametros)));
	}

	public void atualizaParametro(String codigo, String conteudo) {
		new Ab01BO().atualizarParametro(codigo, "SCE", conteudo);
	}
}
