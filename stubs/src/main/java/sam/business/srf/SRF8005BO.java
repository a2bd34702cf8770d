// Stand-in for the core library's SRF8005BO: the listing "SRF8005 - Resumo por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8005BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p22-p27 is set); the representative range on the documents' representatives of the levels ticked (p28-p32 by p34-p38; p33 is the same range unqualified).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, boolean p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, ParametrosWhere p28, ParametrosWhere p29, ParametrosWhere p30, ParametrosWhere p31, ParametrosWhere p32, ParametrosWhere p33, boolean p34, boolean p35, boolean p36, boolean p37, boolean p38, ParametrosWhere p39, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("rep.ab80codigo AS representante", "LEFT JOIN Ab80 rep ON ea01.ea01rep0 = rep.ab80id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p22, p23, p24, p25, p26, p27).colunas(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21).where(p39).representantes(p34 ? p28 : null, p35 ? p29 : null, p36 ? p30 : null, p37 ? p31 : null, p38 ? p32 : null)
				.gerar("SRF8005", parametros);
	}
}
