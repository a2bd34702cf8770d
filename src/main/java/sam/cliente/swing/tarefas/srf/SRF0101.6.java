package sam.cliente.swing.tarefas.srf;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea01241;

public class SRF0101 extends TelaCadastro {

	private Spread sprEa0121s;

	private Spread sprEa0122s;

	private Spread sprEa0123s;

	private Spread sprEa0127s;

	private Spread sprEa0124s;

	private Spread sprEa0125s;

	private ControleDeNavegacao controleEa40;

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {

		Set set;
		int i;

		//processos
		set = new HashSet();
		for (i = 0; i < sprEa0121s.getRowCount(); i++){
			Long l = null;
			if (controleEa40.getObjetoInSpread(i) != null) {
				l = controleEa40.getObjetoInSpread(i).getValorId();
			}
			//Falta valor ID
			if (l == null) {
				throw new ValidacaoSpreadException("Existe linha com processo não informado.", sprEa0121s, i, "Número");
			}
			//Repetido
			if (set.size() > 0 && set.contains(l)) {
				throw new ValidacaoSpreadException("Existem processos repetidos.", sprEa0121s, i, "Número");
			}
			//Conjunto
			set.add(l);
		}

		//documentos de arrecadação
		set = new HashSet();
		for (i = 0; i < sprEa0122s.getRowCount(); i++){
			Integer valor = sprEa0122s.getValorInteger(i, "Tipo");
			//Repetido
			if (set.size() > 0 && set.contains(valor)) {
				throw new ValidacaoSpreadException("Existem tipos de documento de arrecadação repetidos.", sprEa0122s, i, "Tipo");
			}
			//Conjunto
			set.add(valor);
		}

		//ajustes
		for (i = 0; i < sprEa0123s.getRowCount(); i++){
			//Falta código de ajuste e observação
			if (sprEa0123s.getValorString(i, "Código") == null && sprEa0123s.getValorString(i, "Observação") == null) {
				throw new ValidacaoSpreadException("Necessário informar um código de ajuste ou uma observação.", sprEa0123s, i, "Código");
			}
			//Falta código ao informar o código do item
			if (sprEa0123s.getValorString(i, "Código") == null && sprEa0123s.getValorString(i, "Código Item") != null) {
				throw new ValidacaoSpreadException("Necessário informar o código de ajuste.", sprEa0123s, i, "Código");
			}
		}

		//importações
		set = new HashSet();
		Ea0124 ea0124;
		Set setList;
		String valor2;
		for (i = 0; i < sprEa0124s.getRowCount(); i++){
			String valor;
			valor = sprEa0124s.getValorString(i, "Número");
			//Não informado
			if (valor == null) {
				throw new ValidacaoSpreadException("O número do documento de importação não foi informado.", sprEa0124s, i, "Número");
			}
			//Repetido
			if (set.size() > 0 && set.contains(valor)) {
				throw new ValidacaoSpreadException("Existem números de documento repetidos.", sprEa0124s, i, "Número");
			}
			//Conjunto
			set.add(valor);
			//Instância do EA0124
			ea0124 = (Ea0124) sprEa0124s.getValueAt(i, "Instancia");
			if (ea0124 != null) {

				//Adições
				setList = new HashSet();
				Iterator it2 = ea0124.getEa01241s().iterator();
				Ea01241 ea0124That;
				while (it2.hasNext()){
					ea0124That = (Ea01241) it2.next();
					//Número/sequência
					valor2 = ea0124That.getEa01241num() + "/" + ea0124That.getEa01241seq();
					//Repetido
					if (setList.size() > 0 && setList.contains(valor2)) {
						throw new ValidacaoSpreadException("Existem números e sequência das adições repetidos.", sprEa0124s, i, "Número");
					}
					setList.add(valor2);
				}
			}
		}

		//declarações
		set = new HashSet();
		for (i = 0; i < sprEa0125s.getRowCount(); i++){
			String valor;
			valor = sprEa0125s.getValorString(i, "Número");
			String valor3;
			valor3 = sprEa0125s.getValorString(i, "Registro (Indireta)");
			//Declaração não informada
			if (valor == null) {
				throw new ValidacaoSpreadException("O número da declaração de exportação não foi informado.", sprEa0125s, i, "Número");
			}
			//Repetido
			valor2 = valor + "|" + valor3;
			if (set.contains(valor2)) {
				throw new ValidacaoSpreadException("Há combinação de número de declaração e de registro de exportação repetidos.", sprEa0125s, i, "Número");
			}
			set.add(valor2);
		}

		//retenções
		set = new HashSet();
		for (i = 0; i < sprEa0127s.getRowCount(); i++){
			//código de retenção
			if (sprEa0127s.getValorString(i, "Retenção") == null) {
				throw new ValidacaoSpreadException("O código de retenção não foi informado.", sprEa0127s, i, "Retenção");
			}
			//código de lançamento
			if (sprEa0127s.getValorString(i, "Lançamento") == null) {
				throw new ValidacaoSpreadException("O código de lançamento não foi informado.", sprEa0127s, i, "Lançamento");
			}
			//Retenção + lançamento
			valor2 = sprEa0127s.getValorString(i, "Retenção") + "/" + sprEa0127s.getValorString(i, "Lançamento");
			//Repetido
			if (set.size() > 0 && set.contains(valor2)) {
				throw new ValidacaoSpreadException("Existem códigos de retenção/lançamentos repetidos.", sprEa0127s, i, "Retenção");
			}
			set.add(valor2);
		}
	}

}
