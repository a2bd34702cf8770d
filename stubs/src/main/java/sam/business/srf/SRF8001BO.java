// Stand-in for the core library's SRF8001BO: the listing "SRF8001 - Resumo Diário" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8001BO extends ProcessoMultitec {

	private final String agrupamento;
	private final String juncao;
	private final String relatorio;

	public SRF8001BO() {
		this("ea01.ea01dtemis AS dia", null, "SRF8001");
	}

	/** The same listing grouped by another expression (with the join that brings its table, or null), printed as another report: the BOs of this screen's layout. */
	protected SRF8001BO(String agrupamento, String juncao, String relatorio) {
		this.agrupamento = agrupamento;
		this.juncao = juncao;
		this.relatorio = relatorio;
	}

	/**
	 * The documents (or their items) that the screen's operation, number, issue and entity's birth (p10, p11) ranges, filters and criteria
	 * select, with the value columns chosen (net of returns when their flag p24-p29 is set), by issue date (p30) or entry/exit date.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, Date p10, Date p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, boolean p30, ParametrosWhere p31, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa(p30 ? agrupamento : agrupamento.replace("ea01.ea01dtemis", "ea01.ea01dtes"), juncao).oper(p0).tipoOper(p1).numero(p4, p5)
				.emissao(p6, p7).nascimento(p10, p11).where(p2, p3, p8, p9).liquidos(p24, p25, p26, p27, p28, p29).colunas(p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23).where(p31)
				.gerar(relatorio, parametros);
	}
}
