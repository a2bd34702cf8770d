// Plain stand-in for the core library's CAS2001BO (eSocial events list): environment of pending events, transmission, deletion.
package sam.business.cas;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa16;

public class CAS2001BO extends ProcessoMultitec {

	/** Puts the pending events (status 0) in the chosen environment: aa16tpamb and the XML's tpAmb follow it. */
	public void processarAa16(Integer tpAmb) {
		if (tpAmb == null) return;
		ConsultaSQL sql = new ConsultaSQL();
		List<Aa16> pendentes = sql.listar(Aa16.class, "WHERE aa16status = :pend AND (aa16tpamb IS NULL OR aa16tpamb <> :amb) ORDER BY aa16id",
				"pend", ESocialEventos.PENDENTE, "amb", String.valueOf(tpAmb));
		for (Aa16 aa16 : pendentes) {
			aa16.setAa16tpamb(String.valueOf(tpAmb));
			if (aa16.getAa16xml() != null) aa16.setAa16xml(aa16.getAa16xml().replaceFirst("<tpAmb>[^<]*</tpAmb>", "<tpAmb>" + tpAmb + "</tpAmb>"));
			sql.saveOrUpdate(aa16);
		}
	}

	/**
	 * Sending needs the government's reception service and the company's digital certificate, which this
	 * installation does not reach: an event still to send is refused with that reason and stays pending.
	 */
	public void transmitirXml(Aa16 aa16, int tpAmb) {
		if (aa16 == null) throw new ValidacaoException("Nenhum evento informado.");
		if (aa16.getAa16recibo() != null && aa16.getAa16recibo().trim().length() > 0) {
			throw new ValidacaoException("O evento " + aa16.getAa16layout() + " já foi recebido pelo eSocial (recibo " + aa16.getAa16recibo() + ").");
		}
		if (aa16.getAa16xml() == null || aa16.getAa16xml().trim().length() == 0) throw new ValidacaoException("O evento " + aa16.getAa16layout() + " está sem XML.");
		throw new ValidacaoException("O serviço de recepção do eSocial não está acessível nesta instalação: o evento " + aa16.getAa16layout() + " continua pendente.");
	}

	/** Deletes the events; events already processed by the eSocial (status 2) cannot be deleted. */
	public void excluirAa16(List<Long> aa16ids) {
		if (aa16ids == null || aa16ids.isEmpty()) throw new ValidacaoException("Não há arquivos selecionados para exclusão");
		ConsultaSQL sql = new ConsultaSQL();
		Object processados = sql.valorDe("SELECT count(*) FROM Aa16 WHERE aa16id IN (:ids) AND aa16status = :proc", "ids", aa16ids, "proc", ESocialEventos.PROCESSADO);
		if (processados instanceof Number && ((Number) processados).intValue() > 0) {
			throw new ValidacaoException("Há eventos já processados pelo eSocial entre os selecionados: não podem ser excluídos.");
		}
		sql.executar("DELETE FROM Aa16 WHERE aa16id IN (:ids)", "ids", aa16ids);
	}
}
