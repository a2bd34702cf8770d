// Stand-in for the core library's SRF8007BO: the listing "SRF8007 - Resumo por Municípios" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8007BO extends ProcessoMultitec {

	private final String agrupamento;
	private final String juncao;
	private final String relatorio;

	public SRF8007BO() {
		this("aa601.aa601nome AS municipio", null, "SRF8007");
	}

	/** The same listing grouped by another expression (with the join that brings its table, or null), printed as another report: the BOs of this screen's layout. */
	protected SRF8007BO(String agrupamento, String juncao, String relatorio) {
		this.agrupamento = agrupamento;
		this.juncao = juncao;
		this.relatorio = relatorio;
	}

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p23-p28 is set); the range of the grouping's field (p10) on the grouping's table (its alias). Not used by the columnar layout (the template's options): p29.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, ParametrosWhere p30, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa(agrupamento, juncao).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).where(p10, agrupamento.substring(0, agrupamento.indexOf('.'))).liquidos(p23, p24, p25, p26, p27, p28).colunas(p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22).where(p30)
				.gerar(relatorio, parametros);
	}
}
