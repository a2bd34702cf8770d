// Stand-in for the core library's SCF0901BO: prints the documents chosen on the form (IDM) of the installation: the layout named by idm when it is found, otherwise the plain columnar one, in the order of number or of due date.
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

public class SCF0901BO extends ProcessoMultitec {
	public JasperPrint getDadosIDM(String idm, List<Long> ids, boolean porNumero) throws Exception {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Nenhum documento foi encontrado para impressão.");
		SCFFiltro f = new SCFFiltro().add("Da02.da02id IN (:scfids)", "scfids", ids);
		String nome = idm == null || idm.trim().length() == 0 ? "SCF0901R1" : new java.io.File(idm.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return SCFFiltro.relatorio(nome, new HashMap<String, Object>(), f.linhas(SCFFiltro.colunasDocumento(false) + ", Da02.da02descr AS descricao", SCFFiltro.FROM_DA02,
				"ORDER BY " + (porNumero ? "Da02.da02num, Da02.da02parcela" : "Da02.da02dtvctor") + ", Da02.da02id"));
	}
}
