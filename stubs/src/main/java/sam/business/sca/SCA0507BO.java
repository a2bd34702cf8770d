// Stand-in for the core library's SCA0507BO: changes the events (fc10eve00..19) of the time-clock points, one point at a time or from one event to another on many.
package sam.business.sca;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

public class SCA0507BO extends ProcessoMultitec {

	/** The point gets the 20 events as given; a field left without event also loses its hours. */
	public void alterarEventoPonto(Fc10 ponto, Ab93 eve0, Ab93 eve1, Ab93 eve2, Ab93 eve3, Ab93 eve4, Ab93 eve5, Ab93 eve6, Ab93 eve7, Ab93 eve8, Ab93 eve9, Ab93 eve10,
			Ab93 eve11, Ab93 eve12, Ab93 eve13, Ab93 eve14, Ab93 eve15, Ab93 eve16, Ab93 eve17, Ab93 eve18, Ab93 eve19) throws Exception {
		if (ponto == null) throw new ValidacaoException("Necessário selecionar um ponto para alteração.");
		Ab93[] eventos = { eve0, eve1, eve2, eve3, eve4, eve5, eve6, eve7, eve8, eve9, eve10, eve11, eve12, eve13, eve14, eve15, eve16, eve17, eve18, eve19 };
		Fc10 fc10 = RootDAO.factory.getFc10DAO().get(ponto.getFc10id());
		for (int n = 0; n < 20; n++) {
			fc10.setEvento(n, eventos[n]);
			if (eventos[n] == null) fc10.setHorasFolha(n, null);
		}
		new ConsultaSQL().saveOrUpdate(fc10);
	}

	/** In each point, every field holding the origin event gets the destination event, keeping its hours. */
	public void alterarPontosPorEvento(List<Fc10> pontos, Ab93 origem, Ab93 destino) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar o evento de origem.");
		if (destino == null) throw new ValidacaoException("Necessário informar o evento de destino.");
		if (pontos == null || pontos.isEmpty()) throw new ValidacaoException("Nenhum ponto foi encontrado com o filtro informado.");
		SCA0505BO.alteraPontos(this, pontos, fc10 -> {
			boolean mudou = false;
			for (int n = 0; n < 20; n++) {
				Ab93 ev = fc10.getEvento(n);
				if (ev != null && ev.getAb93id().equals(origem.getAb93id())) {
					fc10.setEvento(n, destino);
					mudou = true;
				}
			}
			return mudou;
		});
	}
}
