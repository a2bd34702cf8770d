// Stand-in for the core library's SCF0201L1BO: the listing of a financial movement (Da20): its entries (Da201) with account, posting code, debit/credit and values.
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

public class SCF0201L1BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(Long da20id, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = new SCFFiltro().add("Da201.da201movim = :scfda20", "scfda20", da20id);
		return SCFFiltro.relatorio("SCF0201L1R1", parametros, f.linhas("Da201.da201lct AS lancamento, Da201.da201agrup AS agrupamento, da10codigo AS conta, ab49codigo AS codigo, "
				+ "CASE WHEN Da201.da201dc = 0 THEN 'D' ELSE 'C' END AS dc, Da201.da201hist AS historico, Da201.da201valorq AS valor, Da201.da201liquidoq AS liquido",
				"Da201 LEFT JOIN Da10 ON da10id = Da201.da201ctac LEFT JOIN Ab49 ON ab49id = Da201.ab49", "ORDER BY Da201.da201lct, Da201.da201id"));
	}
}
