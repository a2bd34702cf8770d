// Stand-in for the core library's SCA0506BO: moves the block date of the time-clock points (parameter DATABLOQUEIO of SCA).
package sam.business.sca;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab01;

public class SCA0506BO extends ProcessoMultitec {

	/** Stores the new block date (dd/MM/yyyy) in the SCA parameter DATABLOQUEIO, creating it when absent: points up to it can no longer be changed. */
	public void bloquearPontos(Date novaData) throws ValidacaoException {
		if (novaData == null) throw new ValidacaoException("Necessário informar a nova data para bloqueio.");
		Ab01DAO dao = RootDAO.factory.getAb01DAO();
		Ab01 ab01 = dao.findByUniqueKey("DATABLOQUEIO", "SCA");
		if (ab01 == null) {
			ab01 = new Ab01();
			ab01.setAb01aplic("SCA");
			ab01.setAb01ccp("DATABLOQUEIO");
		}
		ab01.setAb01conteudo(new SimpleDateFormat("dd/MM/yyyy").format(novaData));
		dao.saveOrUpdate(ab01);
	}
}
