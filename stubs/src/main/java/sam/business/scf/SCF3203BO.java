// Stand-in for the core library's SCF3203BO: the documents to pay sent to bank payment (Da022), by movement.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF3203BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByMovimento(Long movimIni, Long movimFim, ParametrosWhere whereAb45, Map<String, Object> parametros) throws Exception {
		return SCFFiltro.relatorio("SCF3203R1", parametros, SCFFiltro.integracao(false, movimIni, movimFim, whereAb45, null, null, null, null, null).linhas(
				"Da022.da022movim AS movimento, " + SCFFiltro.colunasDocumento(true), SCFFiltro.FROM_DA022, "ORDER BY Da022.da022movim, Da02.da02num, Da02.da02id"));
	}
}
