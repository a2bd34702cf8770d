// Stand-in for the core library's SRF8501BO: the listing "SRF8501 - Comissões por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SRF8501BO extends ProcessoMultitec {

	/**
	 * The commissions of the documents that the screen's operation, number and issue ranges and filters select: one line per document and
	 * representative of it (ea01rep0-4) in the representative range (p9-p13; p8 is the same range unqualified), with the base of calculation
	 * (the document's value fields p14 marks 1 (Soma) added and 2 (Diminui) subtracted), the representative's rate (ea01txcomis0-4) and the
	 * commission; by representative and document. With the returns considered (p15), the returns of the operation's documents (the other
	 * operation, kinds 3 and 4) count negative, else they are left out. Not used by the columnar layout (the template's options): p16.
	 */
	public JasperPrint getDadosRelatorio(Integer p0, int p1, ParametrosWhere p2, Integer p3, Integer p4, Date p5, Date p6, ParametrosWhere p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, Map<Integer,Integer> p14, boolean p15, boolean p16, Map<String,Object> parametros) throws Exception {
		StringBuilder base = new StringBuilder();
		if (p14 != null) for (Map.Entry<Integer, Integer> c : p14.entrySet()) {
			if (c.getKey() == null || c.getValue() == null || (c.getValue() != 1 && c.getValue() != 2)) continue;
			base.append(c.getValue() == 1 ? " + " : " - ").append("COALESCE(ea01.ea01vlr").append(c.getKey().intValue()).append(", 0)");
		}
		String b = base.length() == 0 ? "0" : "(0" + base + ")";
		ParametrosWhere[] reps = { p9, p10, p11, p12, p13 };
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int r = 0; r < 5; r++) {
			ListagemSRF l = new ListagemSRF().agrupa("rep.ab80codigo AS representante", "INNER JOIN Ab80 rep ON ea01.ea01rep" + r + " = rep.ab80id");
			if (p15) l.operComDevolucoes(p0, p1).liquidos(true, false, true);
			else l.oper(p0).tipoOper(p1).sql(p1 == 3 || p1 == 4 ? null : "ea01.ea01tipooper NOT IN (3, 4)");
			linhas.addAll(l.numero(p3, p4).emissao(p5, p6).where(p2, p7).representantes(reps[r])
					.colunas(b + " AS base", "COALESCE(ea01.ea01txcomis" + r + ", 0) AS taxa", b + " * COALESCE(ea01.ea01txcomis" + r + ", 0) / 100 AS comissao").linhas());
		}
		linhas.sort((x, y) -> {
			int c = String.valueOf(x.get("representante")).compareTo(String.valueOf(y.get("representante")));
			return c != 0 ? c : Integer.compare(((Number) x.get("numero")).intValue(), ((Number) y.get("numero")).intValue());
		});
		return ReportUtils.gerarRelatorio("SRF8501", parametros, linhas);
	}
}
