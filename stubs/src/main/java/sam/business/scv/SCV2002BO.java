// Stand-in for the core library's SCV2002BO: approving the quotations (Cb0411) of purchase-order items.
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.VariaveisDoSistemaVO;

public class SCV2002BO extends ProcessoMultitec {

	/** The quotations of the ids become approved (flag 1) now, by the user signed in. */
	public void aprovarCotacoes(List<Long> ids) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		Date agora = new Date();
		Long user = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id();
		sql.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				sql.executar("UPDATE Cb0411 SET cb0411aprov = 1, cb0411dtaprov = :data, cb0411hraprov = :hora, aa30 = :user WHERE cb0411id = :id", "data", agora,
						"hora", new java.sql.Time(agora.getTime()), "user", user, "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
