// Stand-in for the core library's SRF8512BO: the listing "SRF8512 - Itens dos Documentos por Entidade e Representante" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8512BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Not used by the columnar layout (the template's options): p16, p28, p29, p30, p31, p32, p33.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, ParametrosWhere p4, Integer p5, Integer p6, Date p7, Date p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, ParametrosWhere p12, ParametrosWhere p13, ParametrosWhere p14, ParametrosWhere p15, Integer[] p16, ParametrosWhere p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, boolean p28, boolean p29, boolean p30, boolean p31, boolean p32, boolean p33, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab80.ab80codigo AS codigo_entidade", null).oper(p0).tipoOper(p1).numero(p5, p6).emissao(p7, p8)
				.where(p2)
				.where(p3)
				.where(p4)
				.where(p9)
				.where(p10)
				.where(p11)
				.where(p12)
				.where(p13)
				.where(p14)
				.where(p15)
				.where(p17)
				.coluna(p18)
				.coluna(p19)
				.coluna(p20)
				.coluna(p21)
				.coluna(p22)
				.coluna(p23)
				.coluna(p24)
				.coluna(p25)
				.coluna(p26)
				.coluna(p27)
				.gerar("SRF8512", parametros);
	}
}
