// Stand-in for the core library's SRF8510BO: the listing "SRF8510 - Curva ABC de Entidades" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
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
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; the representative range on the documents' representatives (p16-p20). Not used by the columnar layout (the template's options): p9, p10, p11, p12, p13.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, boolean p9, Integer p10, Decimal p11, Decimal p12, Integer[] p13, ParametrosWhere p14, ParametrosWhere p15, ParametrosWhere p16, ParametrosWhere p17, ParametrosWhere p18, ParametrosWhere p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa(agrupamento, juncao).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p14, p15, p21, p22).representantes(p16, p17, p18, p19, p20)
				.gerar(relatorio, parametros);
	}
}
