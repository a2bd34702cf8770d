// Stand-in for the core library's SCA0510BO: stores the rest-period overtime of the points as checked on the screen.
package sam.business.sca;

import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc10;

/** Saves each point with the payroll-field hours the screen put in it; a field left at zero loses its event, as no overtime remains for it. */
public class SCA0510BO extends ProcessoMultitec {

	public void atualizarInterjornadaDosPontos(Set<Fc10> pontos) throws Exception {
		if (pontos == null || pontos.isEmpty()) throw new ValidacaoException("Nenhum ponto carregado para atualizar.");
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Fc10 fc10 : pontos) {
				verificaCancelamento();
				for (int n = 0; n < 20; n++) {
					Integer h = fc10.getHorasFolha(n);
					if (fc10.getEvento(n) != null && h != null && h.intValue() == 0) {
						fc10.setEvento(n, null);
						fc10.setHorasFolha(n, null);
					}
				}
				sql.saveOrUpdate(fc10);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
