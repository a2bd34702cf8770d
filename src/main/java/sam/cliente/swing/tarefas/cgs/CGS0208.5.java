package sam.cliente.swing.tarefas.cgs;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.kernel.exceptions.ValidacaoCadastroException;

public class CGS0208 extends TelaCadastro {
	private ComboBox cmbAb18oper;
	private ComboBox cmbAb18tipooper;
	private ComboBox cmbAb18sce;

	private CheckBox chkAb18slf;
	private ComboBox cmbAb18scf;
	private ComboBox cmbAb18sgc;
	private ComboBox cmbAb18scc;
	private CheckBox chkAb18gerarprev;

	private TextFieldNavegacao nvgAb18natFrete;
	private TextFieldNavegacao nvgAb18natOutras;
	private TextFieldNavegacao nvgAb18natSeguro;

	private Spread sprAb183s;
	private Spread sprAb182s;

	private ControleDeNavegacao controleAb18doctipo;
	private ControleDeNavegacao controleAb18port;
	private ControleDeNavegacao controleAb18operacao;
	private ControleDeNavegacao controleAb18natFrete;
	private ControleDeNavegacao controleAb18natSeguro;
	private ControleDeNavegacao controleAb18natOutras;

	private ControleDeNavegacao controleAb183ent;
	private ControleDeNavegacao controleAb183cc;
	private ControleDeNavegacao controleAb183nat;
	private ControleDeNavegacao controleAb183cl;
	private ControleDeNavegacao controleAb183condpgto;

	private Map<String, Integer> mapCpoByNome;

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {	
		//controle de validacao do pcd
		if( controleAb18doctipo.getObjeto() == null ){
			throw new ValidacaoCadastroException("Necessário informar o tipo de documento.", "ab18doctipo");
		}else if( chkAb18gerarprev.isSelected() || cmbAb18scf.getStartNumber(1).intValue() > 0 ){
			if( controleAb18port.getObjeto() == null ){
				throw new ValidacaoCadastroException("Necessário informar o portador.", "ab18por");
			}else if( controleAb18operacao.getObjeto() == null ){
				throw new ValidacaoCadastroException("Necessário informar a operação.", "ab18operacao");
			}
		}
		
		if( cmbAb18scf.getStartNumber(1).intValue() == 0 && cmbAb18scc.getStartNumber(1).intValue() != 0 && cmbAb18oper.getStartNumber(1).intValue() == 1 ){
			throw new ValidacaoCadastroException("Não pode ser gerado comissão sem gerar também o documento financeiro.", "ab18scc");
		}else if( cmbAb18scf.getStartNumber(1).intValue() == 2 && cmbAb18scc.getStartNumber(1).intValue() == 1 ){
			throw new ValidacaoCadastroException("O financeiro será gerado na atualização, portanto a comissão não pode ser gerada on-line.", "ab18scc");
		}		
		
		if( controleAb18natFrete.getObjeto() != null && nvgAb18natFrete.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para frete não pode ser grupo.", "ab18natFrete");
		}else if( controleAb18natSeguro.getObjeto() != null && nvgAb18natSeguro.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para seguro não pode ser grupo.", "ab18natSeguro");
		}else if( controleAb18natOutras.getObjeto() != null && nvgAb18natOutras.getValorString().length() < 9 ){
			throw new ValidacaoCadastroException("A natureza para outras não pode ser grupo.", "ab18natOutras");
		}
		
		if( cmbAb18sce.getStartNumber(1).equals(5)
				&& (!( cmbAb18oper.getStartNumber(1).equals(0) 
										&& ( cmbAb18tipooper.getStartNumber(1).equals(0) || cmbAb18tipooper.getStartNumber(1).equals(7) ) )  
												&& !(cmbAb18oper.getStartNumber(1).equals(1) 
												&& ( cmbAb18tipooper.getStartNumber(1).equals(1) || cmbAb18tipooper.getStartNumber(1).equals(7) ))) ){
			
			//movimento de estoque en/sai (5) do sce somente pode ser feito por compra, outros para documento de entrada ou venda, outros para documento de saida
			throw new ValidacaoCadastroException("Movimento E/S do SCE somente permitido para documento de entrada por compra/outros\nou para documento de saída por venda/outros.", "ab18sce");
		}
		
		/**Validacao para nao aceitar repeticao de codigo na spread ab182s*/
		Set set = new HashSet();
		for( int i=0; i<sprAb182s.getRowCount(); i++ ){
			Integer cpo = mapCpoByNome.get(sprAb182s.getValueAt(i, "Campo Valor"));
			
			if( set.size() > 0 && set.contains( cpo ) ){
				throw new ValidacaoSpreadException("O valor do campo " + cpo + " foi informado mais que uma vez.", sprAb182s, i, "Campo Valor");
			}
			set.add( cpo );	
		}
		
		/**Validacao para nao aceitar repeticao de codigo na spread ab183s*/
		Set set1 = new HashSet();
		for( int i=0; i<sprAb183s.getRowCount(); i++ ){
			Integer cpo = mapCpoByNome.get(sprAb183s.getValueAt(i, "Campo Valor"));
			
			if( set1.size() > 0 && set1.contains( cpo ) ){
				throw new ValidacaoSpreadException("O valor do campo " + cpo + " foi informado mais que uma vez.", sprAb183s, i, "Campo Valor");
			}
			set1.add( cpo );	
			
			if( sprAb183s.getValorInteger(i, "Opção Entidade").equals(0) && controleAb183ent.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar a entidade.", sprAb183s, i, "Entidade");
			}
			
			if( controleAb183cc.getObjetoInSpread(i) != null ){
				if( sprAb183s.getValorString(i, "C.Custo").length() < 7 ){
					throw new ValidacaoSpreadException("Centro de custo não pode ser grupo.", sprAb183s, i, "C.Custo");
				}else if( controleAb183nat.getObjetoInSpread(i) == null ){
					throw new ValidacaoSpreadException("Uma vez informado o C.Custo é necessário informar a Natureza.", sprAb183s, i, "Natureza");
				}
			}
			
			//se ele informar o c.custo, tem que informar a nat, e ao contrario
			if( controleAb183nat.getObjetoInSpread(i) != null ){
				if( sprAb183s.getValorString(i, "Natureza").length() < 9 ){
					throw new ValidacaoSpreadException("Natureza não pode ser grupo.", sprAb183s, i, "Natureza");
				}else if( controleAb183cc.getObjetoInSpread(i) == null ){
					throw new ValidacaoSpreadException("Uma vez informada a Natureza é necessário informar o C.Custo.", sprAb183s, i, "C.Custo");
				}
			}
			
			if( controleAb183cl.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar o código de lançamento financeiro para valores secundários.", sprAb183s, i, "Cód. Lcto");
			}
			if( controleAb183condpgto.getObjetoInSpread(i) == null ){
				throw new ValidacaoSpreadException("Necessário informar a condição de pagamento para gerar lançamento financeiro de valores secundários.", sprAb183s, i, "Cond Pgto");
			}
		}
		
		
		//VALIDACAO especial para o SLF & sgc 
		if( !cmbAb18oper.getStartNumber(1).equals(0) && !cmbAb18oper.getStartNumber(1).equals(1))
		{			
			if( chkAb18slf.isSelected() ){
				throw new ValidacaoCadastroException("O PCD não pode estar configurado para gerar SLF para esta operação.", "ab18slf");				
			}else if( !cmbAb18sgc.getStartNumber(1).equals(0) ){
				throw new ValidacaoCadastroException("O PCD não pode estar configurado para gerar Contabilidade para esta operação.", "ab18sgc");
			}
		}
	}
}
