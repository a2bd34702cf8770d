// Stand-in for the core library's SRF8510BO: the listing "SRF8510 - Curva ABC de Entidades" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SRF8510BO extends ProcessoMultitec {

	private final String agrupamento;
	private final String juncao;
	private final String relatorio;

	public SRF8510BO() {
		this("ab80.ab80codigo AS codigo_entidade", null, "SRF8510");
	}

	/** The same listing grouped by another expression (with the join that brings its table, or null), printed as another report: the BOs of this screen's layout. */
	protected SRF8510BO(String agrupamento, String juncao, String relatorio) {
		this.agrupamento = agrupamento;
		this.juncao = juncao;
		this.relatorio = relatorio;
	}

	/**
	 * The ABC curve of what the screen's operation, number and issue ranges, filters and criteria select: the value field chosen (p10) of the
	 * items summed per grouping, largest first, with its share and cumulative share of the total and its class: A up to the cumulative
	 * percentage p11, B up to p12, C above. With the returns considered (p9), the returns of the operation's documents (the other operation,
	 * kinds 3 and 4, whatever the kind p1 chosen) count negative, else they are left out. Only the items of the kinds ticked (p13); the representative range on the documents'
	 * representatives (p16-p20).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, boolean p9, Integer p10, Decimal p11, Decimal p12, Integer[] p13, ParametrosWhere p14, ParametrosWhere p15, ParametrosWhere p16, ParametrosWhere p17, ParametrosWhere p18, ParametrosWhere p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, Map<String,Object> parametros) throws Exception {
		ListagemSRF l = new ListagemSRF().agrupa(agrupamento, juncao);
		if (p9) l.operComDevolucoes(p0, p1).liquidos(true);
		else l.oper(p0).tipoOper(p1).sql(p1 == 3 || p1 == 4 ? null : "ea01.ea01tipooper NOT IN (3, 4)");
		List<Map<String, Object>> itens = l.numero(p4, p5).emissao(p6, p7).where(p2, p3, p8, p14, p15, p21, p22).representantes(p16, p17, p18, p19, p20)
				.mps(p13).colunas("ea011.ea011vlr" + (p10 == null ? 0 : p10.intValue()) + " AS valor").linhas();
		String chave = agrupamento.replaceAll("(?is)^.*\\s+AS\\s+", "").trim();
		String nome = agrupamento.contains("ab50") ? "descricao" : "nome";
		Map<Object, Map<String, Object>> grupos = new LinkedHashMap<Object, Map<String, Object>>();
		BigDecimal total = BigDecimal.ZERO;
		for (Map<String, Object> i : itens) {
			Map<String, Object> g = grupos.get(i.get(chave));
			if (g == null) {
				g = new LinkedHashMap<String, Object>();
				g.put(chave, i.get(chave));
				g.put("nome", i.get(nome));
				g.put("valor", BigDecimal.ZERO);
				grupos.put(i.get(chave), g);
			}
			BigDecimal v = i.get("valor") == null ? BigDecimal.ZERO : new BigDecimal(i.get("valor").toString());
			g.put("valor", ((BigDecimal) g.get("valor")).add(v));
			total = total.add(v);
		}
		List<Map<String, Object>> curva = new ArrayList<Map<String, Object>>(grupos.values());
		curva.sort((a, b) -> ((BigDecimal) b.get("valor")).compareTo((BigDecimal) a.get("valor")));
		BigDecimal acumulado = BigDecimal.ZERO;
		BigDecimal cem = new BigDecimal(100);
		for (Map<String, Object> g : curva) {
			BigDecimal perc = total.signum() == 0 ? BigDecimal.ZERO : ((BigDecimal) g.get("valor")).multiply(cem).divide(total, 2, RoundingMode.HALF_UP);
			acumulado = acumulado.add(perc);
			g.put("percentual", perc);
			g.put("acumulado", acumulado);
			g.put("classe", p11 != null && acumulado.compareTo(new BigDecimal(p11.toString())) <= 0 ? "A" : p12 != null && acumulado.compareTo(new BigDecimal(p12.toString())) <= 0 ? "B" : "C");
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, curva);
	}
}
