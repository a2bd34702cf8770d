// Stand-in for the core library's SFP4511BO: deletes the provisions (Fb31 with their lines Fb311) of the month.
package sam.business.sfp;

import java.util.Calendar;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sfp.Fb31;

public class SFP4511BO extends ProcessoMultitec {

	public void excluirProvisoes(Date mesAno) throws Exception {
		Calendar c = Calendar.getInstance();
		c.setTime(mesAno);
		Fb31 fb31 = RootDAO.factory.getFb31DAO().findProvisaoByMesAno(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
		if (fb31 == null) throw new ValidacaoException("Não há provisão no mês informado.");
		new ConsultaSQL().executar("DELETE FROM Fb311 WHERE fb311prov = :id", "id", fb31.getFb31id());
		RootDAO.factory.getFb31DAO().delete(fb31);
	}
}
