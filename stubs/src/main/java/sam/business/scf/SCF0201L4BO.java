// Stand-in for the core library's SCF0201L4BO: prints one entry (Da201) of a financial movement on the form (IDM) named, or on the plain layout when it is not found.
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

public class SCF0201L4BO extends ProcessoMultitec {
	public JasperPrint getDadosIDM(String idm, Long da201id) throws Exception {
		SCFFiltro f = new SCFFiltro().add("Da201.da201id = :scfid", "scfid", da201id);
		String nome = idm == null || idm.trim().length() == 0 ? "SCF0201L4R1" : new java.io.File(idm.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return SCFFiltro.relatorio(nome, new HashMap<String, Object>(), f.linhas("Da201.da201lct AS lancamento, da10codigo AS conta, Da201.da201nominal AS nominal, "
				+ "Da201.da201hist AS historico, Da201.da201dtpgto AS data, Da201.da201liquidoq AS valor", "Da201 LEFT JOIN Da10 ON da10id = Da201.da201ctac", "ORDER BY Da201.da201id"));
	}
}
