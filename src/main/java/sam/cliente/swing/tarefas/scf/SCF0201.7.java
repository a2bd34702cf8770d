package sam.cliente.swing.tarefas.scf;

import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import sam.business.scf.SCF0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da12;
import sam.vo.scf.Da20;

/** 
 * Classe SCF0201 - Movimento Financeiro
 */
public class SCF0201 extends TelaCadastro {

	private TextFieldString      txtNominalA;
	private TextFieldInteger	 txtNumAgrup;	    
	private TextFieldNavegacao	 nvgDa10Agrup;	    
    private Spread 				 sprAgrupamento;
    private TextFieldDecimal 	 txtAgrupTotal;

	private TextFieldInteger	 txtNumAgrupI;	    
	private TextFieldInteger	 txtNumAgrupF;	    

    private Spread 				 sprExclusao;
    private Button               btnExcMostrar;
	
	private Spread 				 sprAltCtas;
	private TextFieldNavegacao	 nvgDa10Alt;

    private TextFieldData	     txtDa2012dtemisTransf;    
    private TextFieldData	     txtDa2012dtvctoTransf;
    private TextFieldInteger     txtDa2012numTransf;
    private TextFieldString 	 txtDa2012cmTransf;
    private TextFieldString 	 txtDa2012numbcoTransf;
    private TextFieldString 	 txtDa2012agebcoTransf;
    private TextFieldString 	 txtDa2012ctabcoTransf;
    private TextFieldString 	 txtDa2012clibcoTransf;
	
	private TextFieldDecimal	 txtDa201valorqTransf;
    private TextFieldInteger     txtDa201ciTransf;

    private TextFieldString 	 txtDa201descrTransfC;
    private TextFieldNavegacao   nvgAb49TransfC;
    private TextArea             txtDa201HPTransfC;

    private TextFieldString 	 txtDa201descrTransfD;
    private TextArea             txtDa201HPTransfD;

	private TextFieldData	     txtDataTransf;    
    
    private ListComponent        lstMovimentos;

    private Button			   	 btnCapa;

    private ControleDeNavegacao controleDa10AltOrig;
    private ControleDeNavegacao controleDa10AltDest;
    private ControleDeNavegacao controleAb23AltDest;
    private ControleDeNavegacao controleAb15AltDest;

    private ControleDeNavegacao controleDa10Agrup;
    
    private ControleDeNavegacao controleAb15Transf;
    
    private ControleDeNavegacao controleDa10TransfD;
    private ControleDeNavegacao controleAb49TransfD;
    private ControleDeNavegacao controleAb23TransfD;
    
    private ControleDeNavegacao controleDa10TransfC;
    private ControleDeNavegacao controleAb49TransfC;
    private ControleDeNavegacao controleAb23TransfC;
    
    
    private Da12                 chequeTransf = null;
    
    //DAOs
	private Da20DAO				da20Dao;
	private Da201DAO			da201Dao;
    
    private int                  comporHistorico;
    private Date                 dataBloqLct;

    protected Da20               movimento;
    
    
    //******************** Aba de Agrupamento de Lançamentos ********************\\

    //  ActionListener: btnAgrupMostrar
    private void btnAgrupMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	Da10 objDa10 = (Da10) controleDa10Agrup.getObjeto();

	    	if (objDa10 == null) {
	    		Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
	    		nvgDa10Agrup.requestFocus();
	    		return;
	    	}
	    	if (movimento == null) {
    			Mensagem.exibirMensagem("Necessário informar um movimento financeiro.", TipoMensagem.INFORMATION);
				btnCapa.requestFocus();
    			return;
    		}

	    	sprAgrupamento.apagarSpread();
	    	txtAgrupTotal.setValor(new Decimal(0));

	    	ListResultSet list = da201Dao.findLctoByMovimAndCtaCOrderAgrupAndLct(movimento.getDa20id(), 
	    																		objDa10.getDa10id(), 
	    																		txtNumAgrupI.getValorInteger(),
	    																		txtNumAgrupF.getValorInteger());

	    	if (list != null && list.size() > 0) {
		    	for (int i = 0; i < list.size(); i++) {
		    		sprAgrupamento.addRow();

		    		sprAgrupamento.setValueAt(list.getInteger(i, "da201agrup"),  i, "Agrup.");
		    		sprAgrupamento.setValueAt(list.getInteger(i, "da02num"),  	 i, "Doc.");
		    		sprAgrupamento.setValueAt(list.getString (i, "aa80na"),  	 i, "Entidade");
		    		sprAgrupamento.setValueAt(list.getDecimal(i, "da201liquidoq"),  i, "Valor");
		    		sprAgrupamento.setValueAt(list.getString (i, "da201nominal"),i, "Nominal a");
		    		sprAgrupamento.setValueAt(list.getLong   (i, "da201id"), 	 i, "Id");
		    		
		    		txtAgrupTotal.setValor(txtAgrupTotal.getValorDecimal().sum(list.getDecimal(i, "da201liquidoq")));
		    	}
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento e conta corrente selecionada.",
	    								TipoMensagem.INFORMATION);
	    	}
	    	
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
	    }
    }
    
    //  ActionListener: btnAgrupGravar
    private void btnAgrupGravarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprAgrupamento.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário informar ao menos um lançamento para agrupamento.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma agrupamento de lançamentos?", TipoMensagem.QUESTION) == 1) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    Set<Long> setIds = new HashSet<Long>(); 
                    
                    for (int i = 0; i < sprAgrupamento.getRowCount(); i++) {
                        setIds.add(sprAgrupamento.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.agruparLancamentos(movimento, setIds,
                    					  txtNumAgrup.getValorInteger(),
                    					  txtNominalA.getValorString(),
                    					  dataBloqLct,
                    					  comporHistorico);
                    
	                sprAgrupamento.apagarSpread();
	                
                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Agrupamento de lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        
		        txtNumAgrup.requestFocus();
		        txtNumAgrup.setValor(da201Dao.findNextAgrupamentoByMovim(movimento.getDa20id()));
	        }

	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao agrupar lançamentos.");
	    }
    }

    
    //******************** Aba de Exclusão de Lançamentos ********************\\

    //  ActionListener: btnExcMostrar
    private void btnExcMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	sprExclusao.apagarSpread();
	    	ListResultSet rs = da201Dao.findDadosLctoByMovimento(movimento.getDa20id());
	    	if (rs != null && rs.size() > 0) {
	    		for (int i = 0; i < rs.size(); i++) {
	    			sprExclusao.addRow();

	    			sprExclusao.setValueAt(rs.getString (i, "da10codigo"), 		 i, "Cta Cor.");
	    			sprExclusao.setValueAt(rs.getString (i, "da10nome"), 		 i, "Nome");
	    			sprExclusao.setValueAt(rs.getInteger(i, "da201dc"), 		 i, "Tipo");
		    		sprExclusao.setValueAt(rs.getString (i, "ab15codigo"), 		 i, "Doc.");
		    		sprExclusao.setValueAt(rs.getString (i, "ab15nome"), 		 i, "Descrição");
		    		sprExclusao.setValueAt(rs.getInteger(i, "da02num"), 		 i, "Número");
		    		sprExclusao.setValueAt(rs.getString (i, "da02serie"),		 i, "Série");
		    		sprExclusao.setValueAt(rs.getString (i, "da02parcela"),		 i, "Parcela");
		    		sprExclusao.setValueAt(rs.getString (i, "aa80na"), 			 i, "Entidade");
		    		sprExclusao.setValueAt(rs.getDecimal(i, "da201liquidoq"), 	 i, "Valor");
		    		sprExclusao.setValueAt(rs.getLong   (i, "da201id"), 		 i, "Id");
	    		}
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento selecionado.", TipoMensagem.INFORMATION);
	    	}
	    	
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
	    }
    }
    
    //  ActionListener: btnExcluir
    private void btnExcluirActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprExclusao.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário informar ao menos um lançamento para exclusão.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma exclusão de lançamentos?", TipoMensagem.QUESTION) == 1) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    Set<Long> setIds = new HashSet<Long>();
                    
                    for (int i = 0; i < sprExclusao.getRowCount(); i++) {
                    	setIds.add(sprExclusao.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.excluirLancamentos(setIds);
                    
	                sprExclusao.apagarSpread();

                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Exclusão de lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        btnExcMostrar.requestFocus();
	        }
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao excluir lançamentos.");
	    }
    }

    
    //******************** Aba de Alteração de Contas Correntes ********************\\
    
    //  ActionListener: btnAltMostrar
    private void btnAltMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	sprAltCtas.apagarSpread();

	    	Da10 objDa10 = (Da10) controleDa10AltOrig.getObjeto();
	    	ListResultSet rs = null;

	    	if (objDa10 == null) {
	    		rs = da201Dao.findDadosLctoByMovimento(movimento.getDa20id());
	    	}
	    	else {
	    		rs = da201Dao.findLctosByMovimentoAndCtaCor(movimento.getDa20id(), objDa10.getDa10id());
	    	}
	    	
	    	if (rs != null && rs.size() > 0) {
	    		for (int i = 0; i < rs.size(); i++) {
	    			sprAltCtas.addRow();

	    			sprAltCtas.setValueAt(rs.getString (i, "da10codigo"), 		 i, "Cta Cor.");
	    			sprAltCtas.setValueAt(rs.getString (i, "da10nome"), 		 i, "Nome");
	    			sprAltCtas.setValueAt(rs.getInteger(i, "da201dc"), 		 	 i, "Tipo");
		    		sprAltCtas.setValueAt(rs.getString (i, "ab15codigo"), 		 i, "Doc.");
		    		sprAltCtas.setValueAt(rs.getString (i, "ab15nome"), 		 i, "Descrição");
		    		sprAltCtas.setValueAt(rs.getInteger(i, "da02num"), 		     i, "Número");
		    		sprAltCtas.setValueAt(rs.getString (i, "da02serie"),		 i, "Série");
		    		sprAltCtas.setValueAt(rs.getString (i, "da02parcela"),		 i, "Parcela");
		    		sprAltCtas.setValueAt(rs.getString (i, "aa80na"), 			 i, "Entidade");
		    		sprAltCtas.setValueAt(rs.getDecimal(i, "da201liquidoq"), 	 i, "Valor");
		    		sprAltCtas.setValueAt(rs.getLong   (i, "da201id"), 			 i, "Id");
	    		}
	    		
				sprAltCtas.requestFocus();
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento selecionado.", TipoMensagem.INFORMATION);
	    	}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
		}
    }

    //  ActionListener: btnAltCtasAlterar
    private void btnAltCtasAlterarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprAltCtas.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário selecionar ao menos um lançamento para alteração.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma alteração de conta corrente dos lançamentos?", TipoMensagem.QUESTION) == 1) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    List<Long> listIds = new ArrayList<Long>();
                    
                    for (int i = 0; i < sprAltCtas.getRowCount(); i++) {
                    	listIds.add(sprAltCtas.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.alterarLancamentos(movimento,
                    					  listIds, 
                    					  (Da10) controleDa10AltDest.getObjeto(), 
                    					  (Ab23) controleAb23AltDest.getObjeto(),
                    					  (Ab15) controleAb15AltDest.getObjeto(),
                    					  dataBloqLct, comporHistorico);

                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Alteração de conta corrente dos lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        sprAltCtas.apagarSpread();
		        nvgDa10Alt.requestFocus();
	        }
	        
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao alterar conta corrente dos lançamentos.");
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    }
    }
    
    //******************** Aba de Transferência de Contas por Valor ********************\\
    
    //  FocusListener: nvgAb49TransfC
    private void nvgAb49TransfCFocusLost(FocusEvent evt) {
    	Ab49 objAb49 = (Ab49) controleAb49TransfC.getObjeto();
		if (objAb49 != null) {
			controleAb23TransfC.setObjetoIdTextFieldNavegacao((objAb49.getAb23ByAb49hp() == null) ? null : objAb49.getAb23ByAb49hp().getAb23id());
    	}
    }
    
    //  FocusListener: nvgAb49TransfD
    private void nvgAb49TransfDFocusLost(FocusEvent evt) {
    	Ab49 objAb49 = (Ab49) controleAb49TransfD.getObjeto();
		if (objAb49 != null) {
			controleAb23TransfD.setObjetoIdTextFieldNavegacao((objAb49.getAb23ByAb49hp() == null) ? null : objAb49.getAb23ByAb49hp().getAb23id());
    	}
    }
    
    //  FocusListener: txtDa2012cmTransf
    private void txtDa2012cmTransfFocusLost(FocusEvent evt) {
	    try {
	    	String valor = txtDa2012cmTransf.getValorString();
	    	if (valor != null) {
	    		String cm = StringUtils.filtrarNumeros(valor); 
	    		txtDa2012cmTransf.setValor(cm);
	    		if (cm.length() == 30) {
		    		txtDa2012numbcoTransf.setValor(cm.substring(0, 3));  
		    		txtDa2012agebcoTransf.setValor(cm.substring(3, 7));
		    		txtDa2012ctabcoTransf.setValor(cm.substring(20, 29));
		    		txtDa2012numTransf.setValor(Integer.parseInt(cm.substring(11, 17)));
		    		txtDa2012clibcoTransf.requestFocus();
	    		}
	    		else {
	    			Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
	    			txtDa2012cmTransf.requestFocus();
	    		}
	    	}
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
	    }
    }
    
    //  FocusListener: txtDataTransf
    private void txtDataTransfFocusLost(FocusEvent evt) {
		txtDa2012dtemisTransf.setValor(txtDataTransf.getValorDate());
		txtDa2012dtvctoTransf.setValor(txtDataTransf.getValorDate());
    }
    
    //  ActionListener: btnTransfGravar
    private void btnTransfGravarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
    		if (!validaTransferenciaContasPorValor()) {
    			return;
    		}
    		
	        if (Mensagem.exibirMensagem("Confirma a transferência de contas?", TipoMensagem.QUESTION) == 1) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.transferirContasPorValor(movimento, 
                    		                    (Ab49) controleAb49TransfC.getObjeto(),
                    		                    txtDa201descrTransfC.getValorString(),
                    		                    (Da10) controleDa10TransfC.getObjeto(),
                    		                    txtDa201HPTransfC.getValorString(),
                    		                    (Ab49) controleAb49TransfD.getObjeto(), 
                    		                    txtDa201descrTransfD.getValorString(),
                    		                    (Da10) controleDa10TransfD.getObjeto(), 
                    		                    txtDa201HPTransfD.getValorString(),
                    		                    txtDataTransf.getValorDate(),
                    		                    txtDa201valorqTransf.getValorDecimal(),
                    		                    txtDa201ciTransf.getValorInteger(),
                    		                    (Ab15) controleAb15Transf.getObjeto(),
                    		                    txtDa2012numTransf.getValorInteger(),
                    		                    chequeTransf,
                    		                    txtDa2012dtemisTransf.getValorDate(),
                    		                    txtDa2012dtvctoTransf.getValorDate(),
                    		                    txtDa2012cmTransf.getValorString(),
                    		                    txtDa2012numbcoTransf.getValorString(),
                    		                    txtDa2012agebcoTransf.getValorString(),
                    		                    txtDa2012ctabcoTransf.getValorString(),
                    		                    txtDa2012clibcoTransf.getValorString());
                    return true;
	            } 
	        }.iniciaExecucao()) {
	        
		        Mensagem.exibirMensagem("Transferência de contas realizada com sucesso.");
		        
	            // Limpa dados do cheque
	            if (chequeTransf != null) {
					txtDa2012dtemisTransf.setValor(null);
					txtDa2012dtvctoTransf.setValor(null);
	        	    txtDa2012cmTransf.setValor(null);
	        	    txtDa2012numbcoTransf.setValor(null);
	        	    txtDa2012agebcoTransf.setValor(null);
	        	    txtDa2012ctabcoTransf.setValor(null);
	        	    txtDa2012clibcoTransf.setValor(null);
	            	chequeTransf = null;
	        	}

		        this.executaAtualizar();
		        this.operarTela();
		        this.executaNavegUltimo();
		        
		        nvgAb49TransfC.requestFocus();
		        txtDa201valorqTransf.setValor(0);
	        }
	        
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao transferir as contas.");
	    } finally {
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    }
    }
    
    
}
