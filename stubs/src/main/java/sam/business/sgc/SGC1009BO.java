// Stand-in for the core library's business object SGC1009BO (accounting report): per account of the range, its cost centres' shares in the period.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC1009BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere w20, ParametrosWhere w21, Date i, Date f, Map<String, Object> p) throws Exception { return SGC1006BO.rel(w20, w21, i, f, p, true, "SGC1009 - Conta Contábil por Centros de Custo"); }
}
