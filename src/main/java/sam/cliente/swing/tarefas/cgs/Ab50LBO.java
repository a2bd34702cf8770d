package sam.cliente.swing.tarefas.cgs;

import javax.swing.JOptionPane;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;

public class Ab50LBO {

	/**
	 * Checks a quantity against the item's minimum lot and lot multiple. Nothing is checked when
	 * ccp is null or not above 0. With ccp 1 the user may confirm and go on; any other positive
	 * ccp blocks the save with a ValidacaoException.
	 */
	public void validarGravacaoLoteMinimo(Decimal ccp, Decimal campo, Ab50 aux, Integer row, String nomeCampo) {
		if(ccp != null && ccp.compareTo(0.0) > 0){//se nivel de controle de lote minimo foi definido maior que 0
			
			// Messages name the item by grid row when a row is given, otherwise by its code.
			String itemComId = (row != null) ? row.toString() : aux.getAb50codigo();
			
			// A minimum lot of 0 or less means the item has no minimum, so only a positive one is
			// enforced.
			if(aux.getAb50lotemin().compareTo(0.0) > 0 && campo.compareTo(aux.getAb50lotemin()) < 0){//se tentar quantidade menor que o lote minimo
				if(ccp.equals(1.0) || ccp.equals(1.0)){//exibir opção de tentar mesmo lote menor que o minimo
					// A return of 1 is taken as the user answering no, which aborts the save.
					if(Mensagem.exibirMensagem(nomeCampo+" do item "+itemComId+" informada não corresponde ao lote mínimo de seu cadastro.\n Deseja continuar assim mesmo?", 
							TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){//escolheu não
						throw new ValidacaoException("Gravação interrompida devido a "+nomeCampo+" do item "+itemComId+" não corresponder ao lote mínimo de seu cadastro.");
					}
				}else{//simplesmente impedir operação
					throw new ValidacaoException("Gravação interrompida devido a "+nomeCampo+" do item "+itemComId+" não corresponder ao lote mínimo de seu cadastro.");
				}
			}
			
			if(aux.getAb50multilote().compareTo(0.0) > 0){//verifica se a quantidade é múltipla do multiplicador
				// Example: 25 / 10 = 2.5 is not a multiple, while 30 / 10 = 3 passes. Rounding to
				// 6 decimals means a remainder smaller than that counts as a multiple.
				Decimal multiplos = campo.divide(aux.getAb50multilote(),Scale.ROUND_6);
				// intValue drops the fraction, so any nonzero difference left over means the
				// quantity is not a whole number of multiples.
				if(multiplos.subtract(new Decimal(multiplos.intValue())).compareTo(0.0) != 0){//não é múltiplo
					if(ccp.equals(1.0) || ccp.equals(1.0)){//exibir opção de continuar mesmo assim
						if(Mensagem.exibirMensagem(nomeCampo+" do item "+itemComId+" informada não corresponde ao lote mínimo de seu cadastro acrescido do multiplicador.\n Deseja continuar assim mesmo?", 
								TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){//escolheu não
							throw new ValidacaoException("Gravação interrompida devido a "+nomeCampo+" do item "+itemComId+" não corresponder ao lote mínimo de seu cadastro acrescido do multiplicador.");
						}
					}else{//simplesmente impedir operação
						throw new ValidacaoException("Gravação interrompida devido a "+nomeCampo+" do item "+itemComId+" não corresponder ao lote mínimo de seu cadastro acrescido do multiplicador.");
					}
				}
			}
			
		}
	}
}
