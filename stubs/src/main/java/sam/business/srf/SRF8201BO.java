// Stand-in for the core library's SRF8201BO: the listing "SRF8201 - Itens por Documentos" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8201BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p17, p18, p19, p20, p21.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, String p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, boolean p17, boolean p18, boolean p19, boolean p20, Integer[] p21, ParametrosWhere p22, ParametrosWhere p23, ParametrosWhere p24, ParametrosWhere p25, ParametrosWhere p26, ParametrosWhere p27, ParametrosWhere p28, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2)
				.where(p3)
				.where(p8)
				.coluna(p9)
				.coluna(p10)
				.coluna(p11)
				.coluna(p12)
				.coluna(p13)
				.coluna(p14)
				.coluna(p15)
				.coluna(p16)
				.where(p22)
				.where(p23)
				.where(p24)
				.where(p25)
				.where(p26)
				.where(p27)
				.where(p28)
				.gerar("SRF8201", parametros);
	}
}
