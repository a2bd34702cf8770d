// Stand-in for the core library's SCF5012BO: rescinds a contract: the rescission date and reason.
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

public class SCF5012BO extends ProcessoMultitec {
	public void rescindirContrato(Da30 da30, Date data, String motivo) throws Exception {
		if (da30 == null) throw new ValidacaoException("Nenhum contrato foi informado.");
		if (data == null) throw new ValidacaoException("Necessário informar a data da rescisão.");
		Da30 c = RootDAO.factory.getDa30DAO().get(da30.getDa30id());
		if (c.getDa30dti() != null && data.before(c.getDa30dti())) throw new ValidacaoException("A data da rescisão não pode ser anterior ao início da vigência do contrato.");
		c.setDa30dtres(data);
		c.setDa30motres(motivo);
		RootDAO.factory.getDa30DAO().saveOrUpdate(c);
	}
}
