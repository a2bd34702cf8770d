// Stand-in for the core library's business object SGC1007BO (accounting report): per account of the range, its cost centres' shares up to a month.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC1007BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere w20, ParametrosWhere w21, Date d, Map<String, Object> p) throws Exception { return SGC1006BO.rel(w20, w21, null, d, p, true, "SGC1007 - Centros de Custo por Conta Contábil"); }
}
