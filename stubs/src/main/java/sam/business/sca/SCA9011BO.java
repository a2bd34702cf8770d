// Stand-in for the core library's SCA9011BO: records the accesses read from a collector's text file as entries and exits (Fc501).
package sam.business.sca;

import java.sql.Time;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;
import sam.vo.sca.Fc51;

public class SCA9011BO extends ProcessoMultitec {

	/**
	 * Each row (fc50, data, hora) closes the accessant's open access with that exit, or else opens a new access (entry) of the type, with the
	 * motive and the accessant's company data; all in one transaction.
	 */
	public void gravarAcessosImportados(MultiMap acessos, Fc51 fc51, String motivo) throws Exception {
		if (acessos == null || acessos.size() == 0) throw new ValidacaoException("Necessário importar um acesso para gravar.");
		if (fc51 == null) throw new ValidacaoException("Necessário informar o tipo de acesso.");
		Fc501DAO dao = RootDAO.factory.getFc501DAO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < acessos.size(); i++) {
				verificaCancelamento();
				Fc50 fc50 = (Fc50) acessos.getValueAt(i, "fc50");
				Date data = acessos.getValorDate(i, "data");
				Time hora = acessos.getValorTime(i, "hora");
				setMensagem("Gravando acesso de " + fc50.getFc50codigo());
				Fc501 fc501 = dao.findUltimoAcesso(fc50.getFc50id());
				if (fc501 != null && fc501.getFc501dataent() != null && fc501.getFc501datasai() == null) {
					fc501.setFc501datasai(data);
					fc501.setFc501horasai(hora);
				} else {
					fc501 = new Fc501();
					fc501.setFc50(fc50);
					fc501.setFc51(fc51);
					fc501.setFc501dataent(data);
					fc501.setFc501horaent(hora);
					fc501.setFc501motivo(motivo);
					fc501.setFc501emprep(fc50.getFc50emprep());
					fc501.setFc501ativ(fc50.getFc50ativ());
					fc501.setFc501cargo(fc50.getFc50cargo());
				}
				dao.saveOrUpdate(fc501);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
