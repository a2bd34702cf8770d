// Stand-in for the core library's SRF8111BO: the listing "SRF8111 - Documentos por Atividade Sujeita C. Previdenciária" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8111BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p24-p29 is set). Not used by the columnar layout (the template's options): p11.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, int p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab55.ab55codigo AS atividade", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9, p10).liquidos(p24, p25, p26, p27, p28, p29).colunas(p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23)
				.gerar("SRF8111", parametros);
	}
}
