package sam.cliente.swing.tarefas.cgs;

import java.util.Date;
import java.util.List;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab510DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab510;

public class CGS0602 extends TelaCadastro {
	/** contralador de componentes Swing referentes a imagem **/
	private ImageLabel imgAa50figura;
	/** contralador de componentes Swing referentes a espec **/
	private TextArea txtAa50espec;
	/** contralador de componentes Swing referentes a arquivos associados **/	
	private TextFieldArquivo txtAa50arqext;
	/** contralador de componentes Swing referentes ao codigo codenq **/	
	private ComboBox cmbAa50codenq;
	/** contralador de componentes Swing referentes a peso bruto medio (decimal) **/	
	private TextFieldDecimal txtAa50bruto;
	/** contralador de componentes Swing referentes a peso liquido medio (decimal) **/	
	private TextFieldDecimal txtAa50liq;	
	/** contralador de componentes Swing referentes a observacoes sobre o item (string) **/	
	private TextArea txtAa50obs;
	/** contralador de componentes Swing referentes a descricao complementar (string) **/	
	private TextArea txtAa50complem;	
	/** contralador de componentes Swing referentes a nome abreviado (string) **/
	private TextFieldString txtAa50na;	
	/** contralador de componentes Swing referentes a descricao (string) **/
	private TextArea txtAa50descr;
	
	/** atributos de acesso a dados **/
	private Ab50DAO ab50Dao;
	private Aa50DAO aa50Dao;
	private Ab510DAO ab510Dao;

	
	/**
	 * Metodo......: executaSalvar 
	 * Finalidade..: Preparar o objeto principal para salvar o registro
	 * Parametros..: 
	 * Retornos....: registro Ab50 salvo
	 * @throws ThreadCanceladaException 
	 * @throws Exception 
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		// Inicializa variaveis de salvar
		Object o = null;
		Ab50 ab50 = null;
		Aa50 aaExistente = null;
		Aa50 aaGravar = null;
		
		// Captura valor da caixa de nomes abreviados para posterior verificacao
		String valorString = txtAa50na.getValorString();
		
		// Distingue gravacao de inclusao para decidir resolucao da variavel de objeto principal (ab50)
		Long idAa50Antigo = null;
		if ( getOperacao().equals("i")) {
			// *** INCLUSAO: CRIA NOVO REGISTRO Ab50 E ESCOLHE Aa50 OU CRIA UM NOVO
			ab50 = new Ab50();
			
			// Verifica existencia de objeto Aa50 pelo nome abreviado (sem converter para maiusculas)
			aaExistente = aa50Dao.findByUniqueKeySemUpper(valorString);
			
			// Se nao encontrar, cria objeto novo Aa50
			if (aaExistente == null) {
				aaExistente = new Aa50();
				
			// Se ja existir, pergunta se usuario deseja utilizar o mesmo Aa50 encontrado via nome abreviado
			} else {
				if ( Mensagem.exibirMensagem( "O nome abreviado "+ valorString +" está sendo utilizado por outros " +
						"registros.\nDeseja utilizá-lo também neste registro?\n" +
						"Sim: este e outros registros compartilharão mesmo nome abreviado e descrição.\n" +
						"Não: (Preferência) interrompe gravação da inclusão para que seja digitado outro nome abreviado.",
								TipoMensagem.QUESTION, 1) == 1 ) {
					throw new ValidacaoException("Inclusão cancelada para que seja digitado novo nome abreviado.");
				}
			}

			// Preenche campos do Aa50
			comporAa50(aaExistente);
			
			// Salva para futura inculacao a Ab50
			aa50Dao.saveOrUpdate(aaExistente);			
			ab50.setAa50(aaExistente);
		
		
		// *** ALTERACAO: Altera registro(s) Aa50 e Ab50
		} else {
			ab50 = (Ab50) super.getRegistro();				
			Aa50 aa50 = null;
			aa50 = ab50.getAa50();

			// Verifica existencia de objeto Aa50 pelo nome abreviado informado
			aaExistente = aa50Dao.findByUniqueKeySemUpper(valorString);
			
			// Se encontrar
			if ( aaExistente != null ) { // O registro com nome abreviado que foi digitado existe
				// Se nome abreviado existente for mesmo antigo (idAa50's iguais - mesmo case)
				if( aaExistente.getAa50id().equals(aa50.getAa50id()) ) { // Se nao realmente tentou alterar nome abreviado para outro existente c/ mesmo idAa50
					aaGravar = aa50;
				}
				// Entao nome digitado e outro existente
				// Permite reaproveitar id existente (por hora ainda nao mudar registros anteriores)
				else {  
					if ( Mensagem.exibirMensagem( "O nome abreviado "+ valorString +" já está sendo utilizado por outros " +
							"registros.\nDeseja compartilhar também neste registro ?\n" +
							"Sim: este registro assume o mesmo nome abreviado de outros registros.\n" +
							"Não: (Preferência) interrompe gravação da alteração para que seja digitado outro nome abreviado.",
									TipoMensagem.QUESTION, 1) != 0 ) {
						throw new ValidacaoException("Alteração cancelada para que seja digitado novo nome abreviado.");
					}					
					aaGravar = aaExistente;
					idAa50Antigo = aa50.getAa50id();
				}
			}				
			// Nao encontrou: o nome abreviado digitado e novo
			else {
				// Se o Aa50 atual tambem esta sendo usado por outros registros Ab50
				if( ab50Dao.findRegistrosUtilizantesByIdAa50(ab50.getAb50id(),aa50.getAa50id()) > 0 ) {

					// Se usuario confirmar, altera o Aa50 compartilhado por todos
					if ( Mensagem.exibirMensagem( "O nome abreviado (antigo) "+ aa50.getAa50na() +" está sendo utilizado por outros " +
							"registros.\nDeseja alterar todos para "+valorString+" ?\n" +
							"Sim: altera todos os registros, inclusive este.\n" +
							"Não: (Preferência) altera apenas este registro.",
									TipoMensagem.QUESTION, 1) == 0 ) {
						aaGravar = aa50;
						
					// Senao, cria um Aa50 novo apenas para este registro
					} else {
						aaGravar = new Aa50();
					}
				// Se nao estiver sendo utilizado
				} else {
					aaGravar = aa50;
				}		
			}

			// Altera campos Aa50 gravaveis
			comporAa50(aaGravar);

			// Para duas descricoes diferentes, vincula descricao anterior para fim de historico
			if (super.getOperacao().equals("a")) {
				Aa50 aaAnterior = aa50Dao.get(ab50.getAa50().getAa50id(), false);
				// Vincula historico se a descricao estiver alterada
				if (aaAnterior != null && aaAnterior.getAa50descr() != null && !aaAnterior.getAa50descr().equalsIgnoreCase(ab50.getAa50().getAa50descr())) {
					comporAb510(ab50, "aa50descr", aaAnterior.getAa50descr());
				}
			}
		
			// Salva para futura inculacao a Ab50
			aa50Dao.saveOrUpdate(aaGravar);
			ab50.setAa50(aaGravar);
		}
		
		// *** COMUM A INCLUSAO E ALTERACAO: Grava principal com dados dos demais campos e o devolve (inclusive Aa50 salvo)
		comporObjeto(ab50);
		
		// Salva objeto principal Ab50
		ab50Dao.saveOrUpdate(ab50);
		
		// Se tentou alterar nome abreviado para outro existente, pode haver um objeto Aa50 que ficou solto
		// (sem nenhum Ab50 vinculado). Deleta antigo se for o caso
		if (idAa50Antigo != null) {
			List list = aa50Dao.findAa50idsSemAb50Vinculado(idAa50Antigo);
			aa50Dao.deleteAa50(list);
		}
		return ab50;

	}
			
	private void comporAa50(Aa50 registro) {
		// Le campos Aa50 para a entidade, junto com Ab50 principal (aguarda gravar a ambos)
		registro.setAa50na(txtAa50na.getValorString());
		registro.setAa50descr(txtAa50descr.getValorString());
		registro.setAa50complem(txtAa50complem.getValorString());
		registro.setAa50bruto(txtAa50bruto.getValorDecimal());
		registro.setAa50liq(txtAa50liq.getValorDecimal());
		registro.setAa50espec(txtAa50espec.getValorString());
		registro.setAa50arqext(txtAa50arqext.getValorString());
		registro.setAa50arqfig(imgAa50figura.getImagePath());
		registro.setAa50obs(txtAa50obs.getValorString());
		registro.setAa50codenq(cmbAa50codenq.getStartNumber(2));
		registro.setAa50du(super.getDataUsrUltimaAlteracao());
		registro.setAa50nv(txtNivel.getValorInteger());
	}
	
	private void comporAb510(Ab50 ab50, String campo, String conteudoAnterior) {
		Ab510 ab510 = ab510Dao.findByUniqueKey(ab50.getAb50id(), new Date(), campo);
		// Nao havia ainda registro de hist. com data de hoje para este campo: cria
		if (ab510 == null) {
			ab510 = new Ab510();
		}
		ab510.setAb50(ab50);
		ab510.setAb510campo(campo);
		// Usa Ab510 ja encontrada ou nova para vincular
		ab510.setAb510conteudoant(conteudoAnterior);
		ab510.setAb510data(new Date());
		ab50.addToAb510s(ab510);
	}		


}
