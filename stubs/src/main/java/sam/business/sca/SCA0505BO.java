// Stand-in for the core library's SCA0505BO: turns the overtime and absences of the chosen points (Fc10) into hours to compensate.
package sam.business.sca;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc10;

/** Each point's daytime and night overtime (fc10hed + fc10hen) is added to the overtime to compensate (fc10hec) and its absences (fc10hf) to the absences to compensate (fc10hfc); the paid / discounted fields are zeroed. */
public class SCA0505BO extends ProcessoMultitec {

	public void compensarHoras(List<Fc10> pontos) throws Exception {
		if (pontos == null || pontos.isEmpty()) throw new ValidacaoException("Nenhum ponto com horas a compensar foi informado.");
		alteraPontos(this, pontos, fc10 -> {
			fc10.setFc10hec(n(fc10.getFc10hec()) + n(fc10.getFc10hed()) + n(fc10.getFc10hen()));
			fc10.setFc10hfc(n(fc10.getFc10hfc()) + n(fc10.getFc10hf()));
			fc10.setFc10hed(0);
			fc10.setFc10hen(0);
			fc10.setFc10hf(0);
			return true;
		});
	}

	/** Changes each of the points (read again) in one transaction, the process stopping there when cancelled; a point is saved when altera returns true (SCA0505BO, SCA0507BO). */
	static void alteraPontos(ProcessoMultitec processo, List<Fc10> pontos, java.util.function.Predicate<Fc10> altera) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Fc10 p : pontos) {
				processo.verificaCancelamento();
				Fc10 fc10 = RootDAO.factory.getFc10DAO().get(p.getFc10id());
				if (altera.test(fc10)) sql.saveOrUpdate(fc10);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private static int n(Integer v) {
		return v == null ? 0 : v.intValue();
	}
}
