// Stand-in for the core library's SRF8004BO: the listing "SRF8004 - Resumo por Entidades" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8004BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Value columns whose Líquido is ticked (p26-p31) count the returns negative; the entity's birth date in p12-p13. Not used by the columnar layout (the template's options): p33.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, Date p12, Date p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, boolean p26, boolean p27, boolean p28, boolean p29, boolean p30, boolean p31, ParametrosWhere p32, boolean p33, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("ab80.ab80codigo AS codigo_entidade", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9, p10, p11).nascimento(p12, p13).liquidos(p26, p27, p28, p29, p30, p31).colunas(p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25).where(p32)
				.gerar("SRF8004", parametros);
	}
}
