// Stand-in for the core library's SCF5010BO: the occurrences (Da302) of the contracts: recording a new one or changing the one chosen, and deleting one.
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

public class SCF5010BO extends ProcessoMultitec {
	public void gravarOcorrencia(Da30 da30, Date data, Ab19 ocorrencia, String historico, Da302 selecionada) throws Exception {
		if (da30 == null) throw new ValidacaoException("Nenhum contrato foi informado.");
		if (data == null) throw new ValidacaoException("Necessário informar a data da ocorrência.");
		if (ocorrencia == null) throw new ValidacaoException("Necessário informar a ocorrência.");
		Da30 c = RootDAO.factory.getDa30DAO().get(da30.getDa30id());
		Da302 o = null;
		if (selecionada != null && selecionada.getDa302id() != null) {
			for (Da302 d : c.getDa302s()) if (d.getDa302id().equals(selecionada.getDa302id())) o = d;
		}
		if (o == null) {
			o = new Da302();
			c.addToDa302s(o);
		}
		o.setDa302data(data);
		o.setAb19(ocorrencia);
		o.setDa302historico(historico);
		RootDAO.factory.getDa30DAO().saveOrUpdate(c);
	}

	public void excluirOcorrencia(Da302 da302) throws Exception {
		if (da302 == null || da302.getDa302id() == null) throw new ValidacaoException("Nenhuma ocorrência foi selecionada.");
		new ConsultaSQL().executar("DELETE FROM Da302 WHERE da302id = :id", "id", da302.getDa302id());
	}
}
