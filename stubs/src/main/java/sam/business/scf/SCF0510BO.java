// Stand-in for the core library's SCF0510BO: authorizes (or withdraws the authorization of) the payment of the documents to pay.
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

public class SCF0510BO extends ProcessoMultitec {
	public void autorizarDocumentos(List<Da02> lista, boolean autorizar, Aa30 usuCadastrador, Aa30 usuAprovador) throws Exception {
		for (Da02 d : lista) new ConsultaSQL().executar("UPDATE Da02 SET da02pgtoautoriz = :aut WHERE da02id = :id", "aut", Integer.valueOf(autorizar ? 1 : 0), "id", d.getDa02id());
	}
}
