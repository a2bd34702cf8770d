// Stand-in for the core library's SRF8507BO: the listing "SRF8507 - Controle de Fretes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8507BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p9, p10, p11, p12, p13.
	 */
	public JasperPrint getDadosRelatorioFreteComDocumentoVinculado(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, Integer p9, Integer p10, Integer p11, int p12, boolean p13, ParametrosWhere p14, ParametrosWhere p15, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2)
				.where(p3)
				.where(p8)
				.where(p14)
				.where(p15)
				.gerar("SRF8507", parametros);
	}

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p9, p10, p11, p12, p13.
	 */
	public JasperPrint getDadosRelatorioDocumentoComFreteVinculado(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, Integer p9, Integer p10, Integer p11, int p12, boolean p13, ParametrosWhere p14, ParametrosWhere p15, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2)
				.where(p3)
				.where(p8)
				.where(p14)
				.where(p15)
				.gerar("SRF8507", parametros);
	}

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p9, p10, p11, p12, p13.
	 */
	public JasperPrint getDadosRelatorioDocumentosCIFSemFreteVinculado(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, Integer p9, Integer p10, Integer p11, int p12, boolean p13, ParametrosWhere p14, ParametrosWhere p15, ParametrosWhere p16, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2)
				.where(p3)
				.where(p8)
				.where(p14)
				.where(p15)
				.where(p16)
				.gerar("SRF8507", parametros);
	}
}
