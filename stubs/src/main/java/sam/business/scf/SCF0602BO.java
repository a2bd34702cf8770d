// Stand-in for the core library's SCF0602BO: moves the block date of the financial entries (parameter DATABLOQLCT of SCF): entries dated up to it can no longer be changed.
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

public class SCF0602BO extends ProcessoMultitec {
	public void alterarDataBloqueio(Date novaData) {
		if (novaData == null) throw new ValidacaoException("Necessário informar a nova data para bloqueio.");
		new sam.business.cgs.Ab01BO().atualizarParametro("DATABLOQLCT", "SCF", new java.text.SimpleDateFormat("dd/MM/yyyy").format(novaData));
	}
}
