// Stand-in for the core library's SRF0206BO: records the tax authority's answer (through MultiNFe) on the invoice (Ea01) and the correction letter (Ea0128).
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0128;

public class SRF0206BO extends ProcessoMultitec {

	/** ea01validnfe (legend "ea01validnfe", as SRF0216 reads it). */
	public static final int NFE_AUTORIZADA = 3, NFE_REJEITADA = 4, NFE_DENEGADA = 5, NFE_OUTRAS = 6, NFE_INUTILIZADA = 7, NFE_CANCELADA = 8;
	/** ea0128status: 1 waiting, 2 authorised, 3 rejected. */
	public static final int CCE_PENDENTE = 1, CCE_AUTORIZADA = 2, CCE_REJEITADA = 3;

	/**
	 * Stores the answer already set on the document (ea01codvalidnfe/descr, protocol, receipt
	 * time, access key) and its state (ea01validnfe) from the answer's status code: 100/150
	 * authorised, 101/151/135/155 cancelled, 102 voided, 110/301/302/303 denied, 2xx-9xx
	 * rejected, others "other". A denied invoice takes the document status (sitDocNfeDenegada)
	 * and the cancellation reason (motCancNfeDenegada) of the SRF parameters SITDOCNFEDENEG and
	 * MOTCANCNFEDENEG.
	 */
	public void atualizarValidacaoDocumento(Ea01 ea01, Ab19 sitDocNfeDenegada, Ab19 motCancNfeDenegada, Decimal excluirPedNfeDenegada) {
		if (ea01 == null) {
			throw new ValidacaoException("Documento não informado");
		}
		Integer cStat = ea01.getEa01codvalidnfe();
		int situacao = situacaoDocumento(cStat);
		if (situacao > 0) {
			ea01.setEa01validnfe(situacao);
		}
		if (situacao == NFE_DENEGADA) {
			if (sitDocNfeDenegada != null) {
				ea01.setAb19ByEa01sitdoc(sitDocNfeDenegada);
			}
			if (motCancNfeDenegada != null) {
				ea01.setAb19ByEa01cancmotivo(motCancNfeDenegada);
			}
		}
		setMensagem("Gravando retorno do documento " + ea01.getEa01num());
		new ConsultaSQL().saveOrUpdate(ea01);
	}

	static int situacaoDocumento(Integer cStat) {
		if (cStat == null) {
			return 0;
		}
		switch (cStat.intValue()) {
		case 100:
		case 150:
			return NFE_AUTORIZADA;
		case 101:
		case 151:
		case 135:
		case 155:
			return NFE_CANCELADA;
		case 102:
			return NFE_INUTILIZADA;
		case 110:
		case 301:
		case 302:
		case 303:
			return NFE_DENEGADA;
		default:
			return cStat.intValue() >= 200 && cStat.intValue() < 1000 ? NFE_REJEITADA : NFE_OUTRAS;
		}
	}

	/** Stores the correction letter with its state from the answer: 135/136 authorised, 2xx-9xx rejected, else waiting. */
	public void atualizarValidacaoCCe(Ea0128 ea0128) {
		if (ea0128 == null) {
			throw new ValidacaoException("Carta de correção não informada");
		}
		Integer cStat = ea0128.getEa0128codvalid();
		if (cStat == null) {
			ea0128.setEa0128status(CCE_PENDENTE);
		} else if (cStat.intValue() == 135 || cStat.intValue() == 136) {
			ea0128.setEa0128status(CCE_AUTORIZADA);
			if (ea0128.getEa0128dtret() == null) {
				ea0128.setEa0128dtret(new Date());
			}
		} else if (cStat.intValue() >= 200 && cStat.intValue() < 1000) {
			ea0128.setEa0128status(CCE_REJEITADA);
		} else if (ea0128.getEa0128status() == null) {
			ea0128.setEa0128status(CCE_PENDENTE);
		}
		setMensagem("Gravando retorno da carta de correção");
		new ConsultaSQL().saveOrUpdate(ea0128);
	}
}
