// Stand-in for the core library's SCF0509BO: changes or deletes the documents the screen lists (their edited fields).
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

public class SCF0509BO extends ProcessoMultitec {
	public void alterarDocumentos(List<Da02> lista) throws Exception {
		for (Da02 d : lista) {
			SCFDocumentos.validaBloqueio(d.getDa02dtemis());
			RootDAO.factory.getDa02DAO().saveOrUpdate(d);
		}
	}

	public void excluirDocumentos(List<Da02> lista) throws Exception {
		for (Da02 d : lista) {
			if (d.getDa02dtpgto() != null) throw new ValidacaoException("O documento " + d.getDa02num() + " já foi baixado e não pode ser excluído.");
			SCFDocumentos.validaBloqueio(d.getDa02dtemis());
			SCFDocumentos.excluir(d.getDa02id());
		}
	}
}
