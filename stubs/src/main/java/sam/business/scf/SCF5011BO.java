// Stand-in for the core library's SCF5011BO: renews a contract: its new validity and an occurrence (Da302) recording the renewal.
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

public class SCF5011BO extends ProcessoMultitec {
	public void renovarContrato(Da30 da30, Date dti, Date dtf, Ab19 ocorrencia, String historico) throws Exception {
		if (da30 == null) throw new ValidacaoException("Nenhum contrato foi informado.");
		SCFFiltro.validaPeriodo(dti, dtf);
		Da30 c = RootDAO.factory.getDa30DAO().get(da30.getDa30id());
		c.setDa30dti(dti);
		c.setDa30dtf(dtf);
		Da302 o = new Da302();
		o.setDa302data(new Date());
		o.setAb19(ocorrencia);
		o.setDa302historico(historico);
		c.addToDa302s(o);
		RootDAO.factory.getDa30DAO().saveOrUpdate(c);
	}
}
