// Stand-in for the core library's SRF8502BO: the listing "SRF8502 - Comissões por Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SRF8502BO extends ProcessoMultitec {

	/**
	 * The commissions of the items of the documents that the screen's operation, number and issue ranges, filters and item range (p20) select:
	 * one line per item and representative of its document (ea01rep0-4) in the representative range (p10-p14; p9 is the same range
	 * unqualified), by item, with the base of calculation (the item's value fields p15 marks 1 (Soma) added and 2 (Diminui) subtracted), the
	 * rate (the item's ea011txcomis0-4, or the document's ea01txcomis0-4 when p19 'Considerar taxa do documento' is ticked) and the commission;
	 * the lines of zero rate only when p17 'Listar itens com taxa zero' is ticked. With the returns considered (p16), the returns of the
	 * operation's documents (the other operation, kinds 3 and 4) count negative, else they are left out. Not used by the columnar layout (the template's options): p18.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, Integer p3, Integer p4, Date p5, Date p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, ParametrosWhere p14, Map<Integer,Integer> p15, boolean p16, boolean p17, boolean p18, boolean p19, ParametrosWhere p20, Map<String,Object> parametros) throws Exception {
		StringBuilder base = new StringBuilder();
		if (p15 != null) for (Map.Entry<Integer, Integer> c : p15.entrySet()) {
			if (c.getKey() == null || c.getValue() == null || (c.getValue() != 1 && c.getValue() != 2)) continue;
			base.append(c.getValue() == 1 ? " + " : " - ").append("COALESCE(ea011.ea011vlr").append(c.getKey().intValue()).append(", 0)");
		}
		String b = "(0" + base + ")";
		ParametrosWhere[] reps = { p10, p11, p12, p13, p14 };
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int r = 0; r < 5; r++) {
			String taxa = "COALESCE(" + (p19 ? "ea01.ea01txcomis" : "ea011.ea011txcomis") + r + ", 0)";
			ListagemSRF l = new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item, rep.ab80codigo AS representante", "INNER JOIN Ab80 rep ON ea01.ea01rep" + r + " = rep.ab80id");
			if (p16) l.operComDevolucoes(p0, p1).liquidos(true, false, true);
			else l.oper(p0).tipoOper(p1).sql(p1 == 3 || p1 == 4 ? null : "ea01.ea01tipooper NOT IN (3, 4)");
			if (!p17) l.sql(taxa + " <> 0");
			linhas.addAll(l.numero(p3, p4).emissao(p5, p6).where(p2, p7, p8, p20).representantes(reps[r])
					.colunas(b + " AS base", taxa + " AS taxa", b + " * " + taxa + " / 100 AS comissao").linhas());
		}
		linhas.sort((x, y) -> {
			int c = String.valueOf(x.get("codigo_item")).compareTo(String.valueOf(y.get("codigo_item")));
			if (c == 0) c = Integer.compare(((Number) x.get("numero")).intValue(), ((Number) y.get("numero")).intValue());
			return c != 0 ? c : String.valueOf(x.get("representante")).compareTo(String.valueOf(y.get("representante")));
		});
		return ReportUtils.gerarRelatorio("SRF8502", parametros, linhas);
	}
}
