/*
 * Collects Ea01 records into the Spread sprEa01s and hands them to SRF1501P1BO.importarDocumentos
 * for the Ea10 received in the constructor. Rows arrive in bulk from ea01Dao.findPedVdaByFiltro,
 * driven by the range filters in the top panel, or one at a time when a number is typed in txtNum
 * and Enter is pressed. isTarefaValida loads three LOTETOTAL numbers and the captions they point
 * to: each number picks which ea01vlr value fills a total column, and each caption names that
 * column, so both ways of adding rows and totalizarTotaisLote depend on them. The Set setEa01s
 * tracks the ea01id column to block duplicates, and every change to the rows ends in
 * totalizarTotaisLote. Gravar sends a map of ea01id to Seq. inside a MultitecSwingThread, closes
 * the dialog on success and reloads the Ea10 on every exit.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.srf.SRF1501P1BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

/**
 * Every container in this dialog uses a null layout, so each component's position and size is
 * fixed by a setBounds call in initComponents and nothing moves when the window is resized.
 */
public class SRF1501P1 extends TelaProcesso
{
	//BUTTONS
	private Button btnGravar;
	//PANELS
	private Panel panel1;
	/**
	 * Holds the nvgAb80I/nvgAb80F code range with its name labels and btlAb80; its title reads
	 * Entidades even though the field name mentions Aa80.
	 */
	private Panel pnlControleAa80;
	/**
	 * Titled Estados; holds the nvgAa60I/nvgAa60F range, each field limited to two characters,
	 * plus btlAa601.
	 */
	private Panel pnlControleAa81;
	/**
	 * Titled Regiões; holds the nvgAa64I/nvgAa64F range, up to fifty characters each, plus
	 * btlAa64.
	 */
	private Panel pnlControleAa82;
	private Panel panel2;
	private Panel pnlDatas2;
	private Panel panel3;
	private Panel panel4;
	//TEXT FIELDS
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private TextFieldNavegacao nvgAb80F;
	private TextFieldNavegacao nvgAb80I;
	private TextFieldNavegacao nvgAa60I;
	private TextFieldNavegacao nvgAa60F;
	private TextFieldNavegacao nvgAa64I;
	private TextFieldNavegacao nvgAa64F;
	private TextFieldNavegacao nvgAb31codigoInicial;
	private TextFieldNavegacao nvgAb31codigoFinal;
	private TextFieldNavegacao nvgAb80TranspCodigoFinal;
	private TextFieldNavegacao nvgAb80TranspCodigoInicial;
	private TextFieldNavegacao nvgAa62cepIni;
	private TextFieldNavegacao nvgAa62cepFin;
	/**
	 * Read-only and written only by totalizarTotaisLote; each shows the sum of the spread column
	 * named by the matching campoLoteTotal caption.
	 */
	private TextFieldDecimal txtLoteTotal1;
	private TextFieldDecimal txtLoteTotal2;
	private TextFieldDecimal txtLoteTotal3;
	/**
	 * Entry field for the one-at-a-time path: pressing Enter here runs txtNumKeyPressed, which
	 * validates the number and appends a single row.
	 */
	private TextFieldInteger txtNum;
	private Label labelAa80codigoIni;
	private Label labelAa80codigoFin;
	private Label labelAa80codigoIni2;
	private Label labelAa80codigoFin2;
	private Label labelAa80codigoIni3;
	private Label labelAa80codigoFin3;	
	private Label labelAa80codigoIni4;
	private Label labelAa80codigoFin4;	
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	private Label label13;
	private Label label12;
	//LABELS DE DATA
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private Label lblLoteTotal1;
	private Label lblLoteTotal2;
	private Label lblLoteTotal3;
	private Label lblAb31nomeInicial;
	private Label lblAb31nomeFinal;
	private Label lblAa80TranspNomeInicial;
	private Label lblAa80TranspNomeFinal;
	private Panel panel5;
	/**
	 * Visible columns show each Ea01 row; the hidden columns ea01id, obsUsoInterno and
	 * obsContribuinte carry the id sent by Gravar and the two texts shown when a row is selected.
	 */
	private Spread sprEa01s;
	private Button btnImportarPedidos;
	private Panel pnlDatas3;
	private TextFieldData txtDtEntregaIni;
	private TextFieldData txtDtEntregaFim;
	private ScrollPane scrollPane1;
	private ScrollPane scrollPane2;
	private ScrollPane scrollPane3;
	private TextArea txtObsUsoInterno;
	private TextArea txtObsContribuinte;
	private ComboBox cmbFrete;
	private Panel panel6;	
	private Panel panel7;	
	private Panel panel8;	
	private Panel panel9;	
	/**
	 * Its items, added in initComponents, each begin with a number from 0 to 6 before a hyphen;
	 * the bulk query receives the number getStartNumber(1) takes from the chosen item.
	 */
	private ComboBox cmbOrdenacao;	

	//BUTTON LISTS
	private ButtonList btlAa601;
	private ButtonList btlAa64;
	private ButtonList btlAa62;
	private ButtonList btlAb80;
	private ButtonList btlAb31;
	private ButtonList btlAb80Transp;
	
	//CONTROLES DE NAVEGACAO
	private ControleDeNavegacao controleAa64Ini;
	private ControleDeNavegacao controleAa64Fin;
	private ControleDeNavegacao controleAa62Ini;
	private ControleDeNavegacao controleAa62Fin;
	private ControleDeNavegacao controleAb31Ini;
	private ControleDeNavegacao controleAb31Fin;
	private ControleDeNavegacao controleAb80F;
	private ControleDeNavegacao controleAb80I;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;
	private ControleDeNavegacao controleAb80TranspIni;
	private ControleDeNavegacao controleAb80TranspFin;	
	
	//DAOs
	private Ea01DAO ea01Dao;
	private Ea10DAO ea10Dao;
	private Ea101DAO ea101Dao;
	private Ab01DAO ab01Dao;

	//BOs
	private SRFBO srfBo;
	
	//ATRIBUTOS INICIADOS DINAMICAMENTE
	private Decimal loteTotal1;
	private Decimal loteTotal2;
	private Decimal loteTotal3;
	/**
	 * Captions read in isTarefaValida for each parameter number; the same strings name the three
	 * decimal spread columns and the total labels, so cell reads and writes must use exactly these
	 * values.
	 */
	private String  campoLoteTotal1;
	private String  campoLoteTotal2;
	private String  campoLoteTotal3;
	
	//VARIAVEIS DE CONTROLE
	private Ea10 lote;
	/**
	 * When false, an order already found in any lote is rejected; when true, only an order already
	 * in this same lote is rejected.
	 */
	private boolean pedidoLote;
	/**
	 * Not read by this screen; it is only passed on to importarDocumentos.
	 */
	private int campoQtdeFat;
	/**
	 * Holds the ea01id of every row in the spread; it must exist before Enter is handled in
	 * txtNum, since txtNumKeyPressed calls contains on it, which is why windowLoad creates it.
	 */
	private Set<Long> setEa01s;
	
	/**
	 * Construtor da tela
	 */
	public SRF1501P1(Dialog parent, Ea10 lote, boolean pedidoLote, int campoQtdeFat)
	{
		super(parent);
		setTitle("SRF1501P1 - Importar documentos");
		// initComponents runs before lote, pedidoLote and campoQtdeFat are assigned, so nothing
		// built there may read these three fields; only the event handlers use them.
		initComponents();
		setModal(true);

		this.lote = lote;
		this.pedidoLote = pedidoLote;
		this.campoQtdeFat = campoQtdeFat;
	}
	
//	============================================================================
//	REGION EVENTOS
//	============================================================================

	/**
	 * Botao Gravar 
	 */
	private void btnGravarActionPerformed(ActionEvent e)
    {
	    // The early returns below still pass through the finally block, so lote is reloaded even
	    // when nothing was saved or the user answered No.
	    try
        {
			//Valida preenchimento da spread
			if (sprEa01s.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Nenhum documento foi informado.", TipoMensagem.INFORMATION);
				return;
            }
			
			//Confirma operacao de inclusao de documentos
			if (Mensagem.exibirMensagem("Confirma importação de documentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
            }
	    	
			// The second constructor argument is true; execucao runs the whole import, and its
			// return value is what iniciaExecucao hands back to decide whether to show success and
			// close.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...",true) 
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException 
				{
					// Maps each ea01id to its Seq. value; setEa01s keeps ids unique in the spread,
					// so no put overwrites an earlier one.
					Map<Long,Integer> map = new HashMap<Long,Integer>();
					
					//Adiciona na estrura
					for (int i = 0 ; i < sprEa01s.getRowCount() ; i++)
					{
						// Seq. is the only editable column, limited to 0 to 999, so the number
						// sent for each order may differ from the one assigned when the row was
						// added.
						map.put(sprEa01s.getValorLong(i,"ea01id"),sprEa01s.getValorInteger(i,"Seq."));	
					}
					
					//Chamada a business
					SRF1501P1BO Srf1501p1bo = ProcessoMultitec.factory.getSRF1501P1BO();
					// The thread control must be handed to the business object before
					// importarDocumentos so the long operation runs under this thread's control.
					Srf1501p1bo.setControleThread(getControleThread());
					Srf1501p1bo.importarDocumentos(lote, map, pedidoLote, campoQtdeFat);
					
					return true;
				}
			};
			
			//Chama a execucao do Thread
			boolean concluido = thread.iniciaExecucao();
			
			//Mostra mensagem de documentos importados
			if (concluido)			
			{
				// Reached only when iniciaExecucao returns true; dispose closes the dialog, and
				// the finally block still reloads lote afterwards.
				Mensagem.exibirMensagem("Importação de documentos efetuada com sucesso.");
				dispose();
            }
        } 
	    catch (ValidacaoException e2)
	    {
	    	// A ValidacaoException raised by the import is shown as a warning and the dialog stays
	    	// open with its rows, so the user can adjust and retry.
	    	Mensagem.exibirMensagem(e2.getMessage(),TipoMensagem.WARNING);
        } 
	    catch (Exception e2)
        {
	        TelaErro.trataErro(e2, "Erro ao gravar documentos.");
        }
	    finally
	    {
	    	// Runs on every exit path, including the early returns, so the lote kept by this
	    	// screen reflects what is stored after each attempt.
	    	lote = ea10Dao.findById(lote.getEa10id());
	    }
    }
	        		
		
	/**
	 * Botao Importar Pedidos 
	 */
	private void btnImportarPedidosActionPerformed(ActionEvent e)
	{
		// Each import starts from an empty state: the observation boxes and the spread are cleared
		// and setEa01s is replaced, so earlier rows, typed ones included, are discarded.
		try
		{
			// Cleared because the rows whose texts they showed are about to be removed.
			txtObsUsoInterno.setValor(null);
			txtObsContribuinte.setValor(null);
			
			//Limpo a spread
			sprEa01s.apagarSpread();
			
			//Muda o cursor 
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));			

			//Inicia o set de documentos
			setEa01s = new HashSet<Long>();
			
			//Realiza a consulta de pedidos
			ListResultSet lr = ea01Dao.findPedVdaByFiltro(lote.getAb15().getAb15id(),
																      															  txtNumDocIni.getValorInteger(),
																      															  txtNumDocFin.getValorInteger(),
																      															  txtDtEmisIni.getValorDate(),
																      															  txtDtEmisFim.getValorDate(),
																      															  btlAb80.getWhereInicialFinal("ab80entidade.ab80codigo","ea01ent"),
																      															  btlAa601.getWhereInicialFinal(),
																      															  btlAa64.getWhereInicialFinal(),
																      															  srfBo.getWhereDataEntregaDocumento(txtDtEntregaIni.getValorDate(),txtDtEntregaFim.getValorDate()),
																      															  btlAb31.getWhereInicialFinal(),
																      															  btlAb80Transp.getWhereInicialFinal("ab80transp.ab80codigo","ea012despacho"),
																      															  btlAa62.getWhereInicialFinal(),
																      															  cmbFrete.getStartNumber(1).intValue(),
																      															  cmbOrdenacao.getStartNumber(1).intValue(),
																      															  loteTotal1.intValue(),loteTotal2.intValue(),loteTotal3.intValue());
			
			//verifica se foi encontrado algum dado
			if (lr == null || lr.size() <= 0)
			{
				// With no result the spread stays empty after the clearing above, and the totals
				// are not recomputed, so the total fields keep their previous values.
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com o filtro informado.", TipoMensagem.INFORMATION);
			}
			else 		
			{
				//Tratamento para inclusao numero sequencial diferente para cada baixa na spread
				int seq = ea101Dao.findProxSequenciaByLote(lote.getEa10id());
				
				// seq starts at the value findProxSequenciaByLote returns for this lote and goes
				// up by one per row, e.g. a start of 5 with three results gives Seq. 5, 6 and 7 in
				// query order.
				for (int i = 0; i < lr.size(); i++)
				{
					//Cria linha na spread
					sprEa01s.addRow();
					
					// Row index i matches the result index because the spread was emptied before
					// the loop and each pass adds exactly one row.
					sprEa01s.setValueAt(seq, i, "Seq.");
					sprEa01s.setValueAt(lr.getInteger(i, "ea01num"), i, "N\u00famero");
					sprEa01s.setValueAt(lr.getDate(i, "ea01dtemis"), i, "Emiss\u00e3o");
					sprEa01s.setValueAt(lr.getString(i,"codEntidade"), i, "Entidade");
					sprEa01s.setValueAt(lr.getString(i,"naEntidade"), i, "Nome");
					sprEa01s.setValueAt(lr.getString(i,"aa64nome"), i, "Regi\u00e3o");
					sprEa01s.setValueAt(lr.getString(i,"aa601nome"), i, "Munic\u00edpio");
					sprEa01s.setValueAt(lr.getString(i,"aa60uf"), i, "UF");
					sprEa01s.setValueAt(lr.getString(i,"ea012eendereco"), i, "Endere\u00e7o Entrega");
					sprEa01s.setValueAt(lr.getString(i,"ea012ebairro"), i, "Bairro");
					sprEa01s.setValueAt(lr.getString(i,"ea012enumero"), i, "Nro");
					sprEa01s.setValueAt(lr.getString(i,"ea012ecomplem"), i, "Complemento");
					// Code and name of the carrier are joined with " - " and a missing part
					// becomes empty, so a row with no carrier shows just " - ", and code 12 with
					// no name shows "12 - ".
					sprEa01s.setValueAt((lr.getString(i,"codTransp") != null ? lr.getString(i,"codTransp") : "") + " - " + (lr.getString(i,"naTransp") != null ? lr.getString(i,"naTransp") : ""), i, "Transportadora");
					// The result column is picked by appending the parameter number, e.g. a
					// loteTotal1 of 3 reads ea01vlr3, and the value goes into the column named by
					// campoLoteTotal1.
					sprEa01s.setValueAt(lr.getDecimal(i,"ea01vlr" + loteTotal1.intValue()), i, campoLoteTotal1);
					sprEa01s.setValueAt(lr.getDecimal(i,"ea01vlr" + loteTotal2.intValue()), i, campoLoteTotal2);
					sprEa01s.setValueAt(lr.getDecimal(i,"ea01vlr" + loteTotal3.intValue()), i, campoLoteTotal3);
					// Here the separator is attached to the code, so with no code only the name,
					// or nothing, is shown; the same pattern is used for Cond. Pgto and Tabela
					// Preço.
					sprEa01s.setValueAt((lr.getString(i,"codEntidadeEntrega") != null ? lr.getString(i,"codEntidadeEntrega") + " - " : "") + (lr.getString(i,"naEntidadeEntrega") != null ? lr.getString(i,"naEntidadeEntrega") : ""), i, "Entidade Entrega");
					sprEa01s.setValueAt((lr.getString(i,"ab31codigo") != null ? lr.getString(i,"ab31codigo") + " - " : "") + (lr.getString(i,"ab31nome") != null ? lr.getString(i,"ab31nome") : ""), i, "Cond. Pgto");
					sprEa01s.setValueAt((lr.getString(i,"ab60codigo") != null ? lr.getString(i,"ab60codigo") + " - " : "") + (lr.getString(i,"ab60descr") != null ? lr.getString(i,"ab60descr") : ""), i, "Tabela Pre\u00e7o");
					sprEa01s.setValueAt(lr.getDate(i,"ea01aprovdata"), i, "Dt Aprov");
					sprEa01s.setValueAt(lr.getDate(i,"ea01dtentrega"), i, "Dt Entrega");
					sprEa01s.setValueAt(lr.getDate(i,"ea01dtdesbloq"), i, "Dt Desbloqueio");
					sprEa01s.setValueAt(lr.getInteger(i,"ea012despfrete"), i, "Frete");
										
					// Stored in hidden columns so the selection listener can show them without
					// another query.
					sprEa01s.setValueAt(lr.getString(i,"ea01obs1"), i, "obsUsoInterno");
					sprEa01s.setValueAt(lr.getString(i,"ea01obs4"), i, "obsContribuinte");
					
					//Set o id na spread para operacoes futuras de incluir
					Long id = lr.getLong(i,"ea01id");
					// The hidden id is the key later sent to importarDocumentos and removed from
					// setEa01s when the row is deleted.
					sprEa01s.setValueAt(id, i, "ea01id");
					
					// Advanced after the row is filled, so the Enter path, which reads the last
					// row's Seq., continues the numbering from here.
					seq++;
					//Acrescenta no set (Validar contra dupplicados)
					setEa01s.add(id);					
				}
				
				//Aciona metodo de totalizar documentos na tela
				totalizarTotaisLote();
            }
        } 
		catch (Exception e2)
        {
	        // Any failure, including one partway through the loop, is reported here; rows already
	        // added stay in the spread.
	        TelaErro.trataErro(e2, "Erro ao importar pedidos.");
        }
		finally
		{
			// The wait cursor set before the query is reset on every outcome.
			setCursor(Cursor.getDefaultCursor());
		}
	}
//	============================================================================

	/**
	 * Enter no numero do pedido: valida o pedido de venda e o inclui na spread
	 */
	private void txtNumKeyPressed(KeyEvent e)
    {
	    // Only Enter triggers the lookup; every other key returns at once and is left to the
	    // field's normal handling.
	    try
        {
	    	//Verifica enter
			if (e.getKeyCode() != KeyEvent.VK_ENTER)
			{
				return;
            }
	    	
			//Pega o numero do pedido a digitar
			Integer numPedido = txtNum.getValorInteger();
			
			//Verifica se o mesmo foi informado 
			if (numPedido == null || (numPedido != null && numPedido.compareTo(0) <= 0))
			{
				// A missing or non-positive number is ignored silently, so pressing Enter on an
				// empty field does nothing.
				return;
			}				
			
			// The lookup is scoped to the Ab15 of the lote, so a number that exists only under
			// another Ab15 is reported as not found.
			Ea01 docVenda = ea01Dao.findPedidoVenda(lote.getAb15().getAb15id(), numPedido);
			
			//Verifica se pedido existe
			if (docVenda == null)
			{
				// On the not-found path the observation boxes keep whatever they showed before.
				Mensagem.exibirMensagem("Pedido de Venda não encontrado.");
				return;
            }
			
			// Cleared only after the order is found, so the rejection messages below appear with
			// empty observation boxes.
			txtObsUsoInterno.setValor(null);
			txtObsContribuinte.setValor(null);
			
       /*
        * 01 - Verifica se o pedido está atendido, então exibe mensagem e não deixa importar
        */
			if (docVenda.getEa01pedatend().equals(2))
			{
				// The checks run in a fixed order and stop at the first failure: fully served
				// (ea01pedatend equal to 2), not approved, cancelled, linked, not unblocked,
				// already in a lote, already in the spread.
				Mensagem.exibirMensagem("Este Pedido de Venda já foi totalmente atendido.");
				return;
            }
			
       /*
        * 02 - Se ainda não estiver aprovado, não poderá ser usado
        */
			if (docVenda.getEa01aprovdata() == null)
			{
				// A null approval date marks the order as not approved and stops here.
				Mensagem.exibirMensagem("Este Pedido de Venda não foi aprovado.");
				return;
            }
			
       /*
        * 03 - Se o pedido estiver cancelado, não poderá ser faturado
        */
			if (docVenda.getEa01cancdata() != null)
			{
				// Any cancellation date, whatever its value, blocks the order.
				Mensagem.exibirMensagem("Este Pedido de Venda foi cancelado.");
				return;
            }
			
       /*
        * 04 - Se o pedido já estiver atrelado a outro doc, não poderá ser usado
        */
			if (docVenda.getEa01atreldata() != null)
			{
				// Any linking date blocks the order, whatever document it refers to.
				Mensagem.exibirMensagem("Este Pedido de Venda está atrelado a outro documento.");
				return;
            }
			
			//Verifica se a data de desbloqueio esta setada
			if (docVenda.getEa01dtdesbloq() == null) 
			{
				// A null unblocking date stops the order even when it is approved and not
				// cancelled.
				Mensagem.exibirMensagem("Este Pedido de Venda ainda não foi desbloqueado.");
				return;
            }
			
       /*
        * 05 - Se o pedido estiver em algum lote, não poderá ser usado
        */
			Ea101 ea101 = ea101Dao.findPedidoEmAlgumLote(docVenda.getEa01id());
			// When the order appears in some lote, pedidoLote decides the outcome: false rejects
			// it outright, true rejects it only when that lote equals this one, e.g. an order in
			// another lote is accepted when pedidoLote is true.
			if (ea101 != null)
			{
				if (!pedidoLote)
				{
					Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + ea101.getEa10().getEa10lote()+".");
					return;
				}
				else
				{
					//Se o pedido já estiver neste lote, exibe a msg
					if (lote.equals(ea101.getEa10())) 
					{
						// Same message as the non-pedidoLote case, built from the lote number of
						// the Ea101 found.
						Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + ea101.getEa10().getEa10lote()+".");
						return;
	                }
                }
            }
			
			// inserir is true only when the id is not yet in setEa01s, the set kept in step with
			// the spread.
			boolean inserir = false;
			if (!setEa01s.contains(docVenda.getEa01id())) 
			{
				inserir = true;
			}
			
       /*
        * 06 - Se o pedido estiver na spread, não poderá ser lançado novamente.
        */
			if (!inserir)
			{
				Mensagem.exibirMensagem("Este Pedido de Venda já consta na spread.");
				return;
            }
			
			//Pega numero de linhas
			int linha = sprEa01s.getRowCount();
			// The number continues the sequence: an empty spread starts from
			// findProxSequenciaByLote, otherwise the last row's Seq. plus one, e.g. a last row
			// with Seq. 7 gives 8.
			int seq = 0;
			
			//Verifica se a spread estar vazia( adequacao para seq. sendo a mesma dentro do sprDocCredito)
			if (sprEa01s.getRowCount() == 0)
			{
				// Same source as the first row of a bulk import, so both ways of adding rows start
				// numbering from the same value.
				seq = ea101Dao.findProxSequenciaByLote(lote.getEa10id());
			}
			else 
			{
				// Reads the last row, not the largest Seq., so a Seq. edited by hand in that row
				// sets the next number.
				seq = sprEa01s.getValorInteger(linha - 1,"Seq.");
				seq++;
			}
			
			//Cria linha na spread
			sprEa01s.addRow();
			
			// linha is the row count read before addRow, so it is the index of the row just added.
			sprEa01s.setValueAt(seq, linha, "Seq.");
			sprEa01s.setValueAt(docVenda.getEa01num(), linha, "N\u00famero");
			sprEa01s.setValueAt(docVenda.getEa01dtemis(), linha, "Emiss\u00e3o");
			
			//Selo a entidade
			Ab80 ab80Entidade = docVenda.getAb80ByEa01ent();
			// Name, region and a first UF come from the Aa80 of the order's entity; a missing Aa64
			// or Aa601 leaves those cells empty.
			Aa80 aa80 = ab80Entidade.getAa80();
			
			sprEa01s.setValueAt(ab80Entidade.getAb80codigo(), linha, "Entidade");
			sprEa01s.setValueAt(aa80.getAa80na(), linha, "Nome");
			sprEa01s.setValueAt(aa80.getAa64() == null? "" : aa80.getAa64().getAa64nome(), linha, "Regi\u00e3o");
			// This UF is overwritten a few lines below by the UF of the delivery address's Aa601,
			// so the address value is the one that remains.
			sprEa01s.setValueAt(aa80.getAa601() == null ? "" : aa80.getAa601().getAa60().getAa60uf(), linha, "UF");

			Ea012 ea012 = null;
			
			//Acha o endereco de entrega somente
			Iterator iterator = docVenda.getEa012s().iterator();
			// Only the first element returned by the Ea012 collection's iterator is used; with an
			// empty collection ea012 stays null and every address-based cell below gets an empty
			// string.
			if (iterator.hasNext())
			{
				ea012 = (Ea012) iterator.next();
			}
			
			// Null when there is no Ea012, which makes both the Município and UF cells empty.
			Aa601 aa601 = ea012 != null ? ea012.getAa601ByEa012emunicipio() : null;

			//Seta municipio
			sprEa01s.setValueAt(aa601 == null ? "" : aa601.getAa601nome(), linha, "Munic\u00edpio");
			// Replaces the UF written from the entity above, and writes an empty string when the
			// delivery municipality is missing.
			sprEa01s.setValueAt(aa601 == null ? "" : aa601.getAa60().getAa60uf(), linha, "UF");
			
			//Seta endereco entrega
			sprEa01s.setValueAt(ea012 == null ? "" : ea012.getEa012eendereco(), linha, "Endere\u00e7o Entrega");
			sprEa01s.setValueAt(ea012 == null ? "" : ea012.getEa012ebairro(), linha, "Bairro");
			sprEa01s.setValueAt(ea012 == null ? "" : ea012.getEa012enumero(), linha, "Nro");
			
			//Transportadora
			Ab80 ab80 = ea012 != null ? ea012.getAb80ByEa012despacho() : null;
			// Carrier cell reads code " - " abbreviated name; unlike the bulk path it stays empty,
			// without the separator, when there is no carrier.
			sprEa01s.setValueAt(ab80 == null ? "" : (ab80.getAb80codigo() + " - " + ab80.getAa80().getAa80na()), linha, "Transportadora");
			
			//Totais
			sprEa01s.setValueAt(docVenda.getValor(loteTotal1.intValue()), linha, campoLoteTotal1);
			// Values come from docVenda.getValor with the same parameter numbers the bulk path
			// appends to ea01vlr. Unlike the bulk path, this path writes no Complemento, Cond.
			// Pgto or Tabela Preço cells.
			sprEa01s.setValueAt(docVenda.getValor(loteTotal2.intValue()), linha, campoLoteTotal2);
			sprEa01s.setValueAt(docVenda.getValor(loteTotal3.intValue()), linha, campoLoteTotal3);
			
			//Entidade de entrega
			Ab80 ab80Entrega = ea012 != null ? ea012.getAb80ByEa012eent() : null;
			// Same format as the bulk path: the code and separator only when a delivery entity
			// exists, otherwise an empty cell.
			sprEa01s.setValueAt((ab80Entrega != null ? ab80Entrega.getAb80codigo() + " - " : "") + (ab80Entrega != null ? ab80Entrega.getAa80().getAa80na() : ""), linha, "Entidade Entrega");

			sprEa01s.setValueAt(docVenda.getEa01aprovdata(), linha, "Dt Aprov");
			sprEa01s.setValueAt(docVenda.getEa01dtentrega(), linha, "Dt Entrega");
			sprEa01s.setValueAt(docVenda.getEa01dtdesbloq(), linha, "Dt Desbloqueio");
			// With no Ea012 the Frete cell gets 0; otherwise the int value of ea012despfrete,
			// shown through the legend items loaded into the column in windowLoad.
			sprEa01s.setValueAt(ea012 == null ? 0 : ea012.getEa012despfrete().intValue(), linha, "Frete");
			
			sprEa01s.setValueAt(docVenda.getEa01obs1(), linha, "obsUsoInterno");
			sprEa01s.setValueAt(docVenda.getEa01obs4(), linha, "obsContribuinte");
			
			sprEa01s.setValueAt(docVenda.getEa01id(), linha, "ea01id");
			// Adding the id to setEa01s right after writing it keeps the set and the hidden column
			// in step, so a second Enter on the same number hits the spread check.
			setEa01s.add(docVenda.getEa01id());
			
			//Aciona metodo de totalizar documentos na tela
			totalizarTotaisLote();
			
			txtNum.setExibeDefault(false);
			// Cleared without showing a default so the field is ready for the next number right
			// away.
			txtNum.setValor(null);
        } 
	    catch (Exception e2)
        {
	        // Any exception in the lookup or while filling cells is reported here; a row added
	        // before the failure stays in the spread.
	        TelaErro.trataErro(e2, "Erro ao pressionar tecla no n\u00famero do pedido a digitar.");
        }
    }
	
//	============================================================================
	
	/**
	 * Totaliza documento na tela 
	 */
	private void totalizarTotaisLote() 
	{
		// Zeroing first makes an empty spread show 0 in all three fields instead of stale sums.
		txtLoteTotal1.setValor(new Decimal(0));
		txtLoteTotal2.setValor(new Decimal(0));
		txtLoteTotal3.setValor(new Decimal(0));			  
		
		//Verifica se a spread esta vazia
		if (sprEa01s.getRowCount() == 0) return;
		
		// These locals shadow the loteTotal fields, so the parameter numbers held in the fields
		// are not touched by the sums.
		Decimal loteTotal1 = new Decimal(0);
		Decimal loteTotal2 = new Decimal(0);
		Decimal loteTotal3 = new Decimal(0);

		//Efetua o totalizador na spread
		for (int i = 0 ; i < sprEa01s.getRowCount() ; i++) 
		{
			// Each column named by a campoLoteTotal caption is added up row by row, e.g. values
			// 10.5 and 4.25 give 14.75.
			loteTotal1 = loteTotal1.sum(sprEa01s.getValorDecimal(i, campoLoteTotal1));
			loteTotal2 = loteTotal2.sum(sprEa01s.getValorDecimal(i, campoLoteTotal2));
			loteTotal3 = loteTotal3. sum(sprEa01s.getValorDecimal(i, campoLoteTotal3));
		}

		//Seta os valores na label
		txtLoteTotal1.setValor(loteTotal1);
		txtLoteTotal2.setValor(loteTotal2);
		txtLoteTotal3.setValor(loteTotal3);			  
    }
	
//	============================================================================
	
	/**
	 * Duplo clique na spread de itens da transacao 
	 */
	private void sprEa01sMouseClicked(MouseEvent mouseEvent)
	{
		//Verifica se foi clicado 2 vezes na janela
		if (mouseEvent.getClickCount() == 2)
		{
			// Single clicks are handled by the selection listener; only a click count of exactly 2
			// reaches this block.
			try
            {
				//Verifica se a spread tem linhas
				if (sprEa01s.getRowCount() <= 0)
				{
					// Each guard returns silently: no rows, no selected row, or a row without an
					// ea01id.
					return;
				}				
				
				int row = sprEa01s.getSelectedRow();
				
				//Verifica se existe linha selecionada 
				if (row < 0)
				{
					return;
				}				

				// The hidden id is what identifies the order to SCV3001; the visible Número is not
				// used.
				Long ea01id = sprEa01s.getValorLong(row, "ea01id");  
			
				if (ea01id == null)
				{
					return;
				}				

				// Opens SCV3001 only when Aa33DAO reports it visible to the logged user, checked
				// by class name and user id.
				if (RootDAO.factory.getAa33DAO().isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3001",VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) 
				{
					// The static id is set before the SCV3001 window is created, so the id is
					// already in place when its constructor runs.
					SCV3001.idDocSendoVisualizado = ea01id;
					SCV3001 scv3001 = new SCV3001(this);
					scv3001.setVisible(true);
				}
				else {
					// Without access the user only gets a message and nothing else changes.
					Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3001");
                }
            }
            catch (Exception e)
            {
	            TelaErro.trataErro(e, "Erro ao dar duplo clique no pedido para visualizá-lo.");
            }
		}
	}
	
//	============================================================================
//	REGION CONTRUTOR
//	============================================================================

	/**
	 * Monta os componentes da tela e configura os controles de navegacao e a spread.
	 */
	protected void initComponents() 
	{
		// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
		btnGravar = new Button();
		// Every component is created before any is configured, so later listeners and bounds calls
		// can refer to any of them.
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEa01s = new Spread();
		label1 = new Label();
		scrollPane2 = new ScrollPane();
		txtObsUsoInterno = new TextArea();
		scrollPane3 = new ScrollPane();
		txtObsContribuinte = new TextArea();
		label8 = new Label();
		label13 = new Label();
		panel2 = new Panel();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAa60I = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		btlAa601 = new ButtonList();
		pnlControleAa82 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAa64I = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAa64F = new TextFieldNavegacao();
		btlAa64 = new ButtonList();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		btnImportarPedidos = new Button();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtEntregaIni = new TextFieldData();
		txtDtEntregaFim = new TextFieldData();
		panel6 = new Panel();
		cmbFrete = new ComboBox();
		panel7 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgAb31codigoInicial = new TextFieldNavegacao();
		nvgAb31codigoFinal = new TextFieldNavegacao();
		lblAb31nomeInicial = new Label();
		lblAb31nomeFinal = new Label();
		btlAb31 = new ButtonList();
		panel8 = new Panel();
		label11 = new Label();
		label12 = new Label();
		nvgAb80TranspCodigoFinal = new TextFieldNavegacao();
		nvgAb80TranspCodigoInicial = new TextFieldNavegacao();
		lblAa80TranspNomeInicial = new Label();
		lblAa80TranspNomeFinal = new Label();
		btlAb80Transp = new ButtonList();
		panel5 = new Panel();
		cmbOrdenacao = new ComboBox();
		panel9 = new Panel();
		labelAa80codigoIni4 = new Label();
		labelAa80codigoFin4 = new Label();
		nvgAa62cepIni = new TextFieldNavegacao();
		nvgAa62cepFin = new TextFieldNavegacao();
		btlAa62 = new ButtonList();
		panel3 = new Panel();
		label2 = new Label();
		txtNum = new TextFieldInteger();
		label3 = new Label();
		label6 = new Label();
		label7 = new Label();
		txtLoteTotal1 = new TextFieldDecimal();
		txtLoteTotal2 = new TextFieldDecimal();
		txtLoteTotal3 = new TextFieldDecimal();
		lblLoteTotal1 = new Label();
		lblLoteTotal2 = new Label();
		lblLoteTotal3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means positions come only from setBounds; a component added without bounds
		// stays at size zero.
		contentPane.setLayout(null);
		
		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Gravar delegates to btnGravarActionPerformed; the mnemonic G gives it an Alt shortcut.
		btnGravar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		// Bounds are absolute pixels within the content pane and are used by the preferred size
		// computation at the end.
		btnGravar.setBounds(314, 204, 165, 30);
		
		//======== panel1 ========
		
		panel1.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING,TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		
		//---- sprEa01s ----
		sprEa01s.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// The mouse listener is on the table itself, so clicks outside the rows in the
				// scroll viewport are not delivered here.
				sprEa01sMouseClicked(e);
			}
		});
		
		//---- scrollPane1 ----
		scrollPane1.setViewportView(sprEa01s);
		
		panel1.add(scrollPane1);
		// The table fills most of the Pedidos panel; its columns do not auto-resize, so the scroll
		// pane provides horizontal scrolling.
		scrollPane1.setBounds(6, 15, 895, 307);
		
		//---- label1 ----
		label1.setText("<html><b>F7 para excluir pedidos");
		label1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		panel1.add(label1);
		// The label's width follows its preferred size, so a longer text widens it to the right of
		// x 754.
		label1.setBounds(754, 1, label1.getPreferredSize().width, 13);
		
		//======== scrollPane2 ========
		scrollPane2.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o do Pedido - Informa\u00e7\u00f5es para Uso Interno", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane2.setViewportView(txtObsUsoInterno);
		panel1.add(scrollPane2);
		scrollPane2.setBounds(5, 337, 447, 84);
		
		//======== scrollPane3 ========
		scrollPane3.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o do Pedido - Informa\u00e7\u00f5es para o Contribuinte", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane3.setViewportView(txtObsContribuinte);
		panel1.add(scrollPane3);
		scrollPane3.setBounds(453, 337, 449, 84);
		
		//---- label8 ----
		label8.setText("Clique simples no pedido para visualizar suas observa\u00e7\u00f5es");
		panel1.add(label8);
		label8.setBounds(new Rectangle(new Point(5, 322), label8.getPreferredSize()));
		
		//---- label13 ----
		label13.setText("Duplo clique no pedido para visualizar seu cadastro");
		panel1.add(label13);
		label13.setBounds(new Rectangle(new Point(656, 322), label13.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the largest right and bottom edge of any child plus the right
			// and bottom insets; a child at x 36 with width 99 reaches 135 before the insets are
			// added.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++)
			{
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// panel1 sits at y 238, below the Gravar button and total fields, and takes the lower part
		// of the dialog.
		panel1.setBounds(0, 238, 907, 425);
		
		//======== panel2 ========
		
		panel2.setBorder(new TitledBorder(null, "Importar Pedidos", TitledBorder.LEADING,TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		
		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING,TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);
		
		//---- label4 ----
		label4.setText("Final");
		panel4.add(label4);
		label4.setBounds(6, 42, 22, 14);
		
		//---- label5 ----
		label5.setText("Inicial");
		panel4.add(label5);
		label5.setBounds(6, 20, 27, 14);
		
		//---- txtNumDocIni ----
		txtNumDocIni.setMaxValue(999999999L);
		// The text preloads 0 in the field; the values set again later in initComponents keep the
		// same full range.
		txtNumDocIni.setText("0");
		panel4.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(35, 13), txtNumDocIni.getPreferredSize()));
		
		//---- txtNumDocFin ----
		txtNumDocFin.setMaxValue(999999999L);
		txtNumDocFin.setText("999999999");
		panel4.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(35, 35), txtNumDocFin.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++)
			{
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		panel2.add(panel4);
		panel4.setBounds(5, 14, 110, 61);
		
		//======== pnlControleAa80 ========
		
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);
		
		//---- labelAa80codigoIni ----
		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(new Rectangle(new Point(6, 19), labelAa80codigoIni.getPreferredSize()));
		
		//---- nvgAb80I ----
		nvgAb80I.setMaxLength(10);
		pnlControleAa80.add(nvgAb80I);
		// The width of 99 is fixed while the height follows the field's preferred size.
		nvgAb80I.setBounds(36, 13, 99, nvgAb80I.getPreferredSize().height);
		
		//---- labelAa80codigoFin ----
		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new Rectangle(new Point(6, 41), labelAa80codigoFin.getPreferredSize()));
		
		//---- nvgAb80F ----
		nvgAb80F.setMaxLength(10);
		pnlControleAa80.add(nvgAb80F);
		nvgAb80F.setBounds(36, 35, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		// In this panel btlAb80's right edge is 373 + 29 = 402, the largest of its children, so
		// that is the width fed into the preferred size before the insets are added.
		btlAb80.setBounds(373, 20, 29, 27);
		
		//---- lblAa80naI ----
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(138, 13, 232, 20);
		
		//---- lblAa80naF ----
		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(138, 35, 232, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa80.getComponentCount(); i++)
			{
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				// Same computation as above; only the height grows with the second row of fields
				// ending near y 55.
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		panel2.add(pnlControleAa80);
		pnlControleAa80.setBounds(114, 14, 408, 61);
		
		//======== pnlControleAa81 ========
		
		pnlControleAa81.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa81.setLayout(null);

		//---- labelAa80codigoIni2 ----
		labelAa80codigoIni2.setText("Inicial");
		pnlControleAa81.add(labelAa80codigoIni2);
		labelAa80codigoIni2.setBounds(new Rectangle(new Point(7, 19), labelAa80codigoIni2.getPreferredSize()));
		
		//---- nvgAa60I ----
		nvgAa60I.setMaxLength(2);
		pnlControleAa81.add(nvgAa60I);
		nvgAa60I.setBounds(38, 13, 52, nvgAa60I.getPreferredSize().height);
		
		//---- labelAa80codigoFin2 ----
		labelAa80codigoFin2.setText("Final");
		pnlControleAa81.add(labelAa80codigoFin2);
		labelAa80codigoFin2.setBounds(new Rectangle(new Point(7, 41), labelAa80codigoFin2.getPreferredSize()));
		
		//---- nvgAa60F ----
		nvgAa60F.setMaxLength(2);
		pnlControleAa81.add(nvgAa60F);
		nvgAa60F.setBounds(38, 35, 52, nvgAa60F.getPreferredSize().height);
		pnlControleAa81.add(btlAa601);
		btlAa601.setBounds(94, 19, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa81.getComponentCount(); i++)
			{
				Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa81.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa81.setMinimumSize(preferredSize);
			pnlControleAa81.setPreferredSize(preferredSize);
		}
		panel2.add(pnlControleAa81);
		pnlControleAa81.setBounds(5, 73, 140, 60);
		
		//======== pnlControleAa82 ========
		
		pnlControleAa82.setBorder(new TitledBorder(null, "Regi\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa82.setLayout(null);

		//---- labelAa80codigoIni3 ----
		labelAa80codigoIni3.setText("Inicial");
		pnlControleAa82.add(labelAa80codigoIni3);
		labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 19), labelAa80codigoIni3.getPreferredSize()));
		
		//---- nvgAa64I ----
		nvgAa64I.setMaxLength(50);
		pnlControleAa82.add(nvgAa64I);
		nvgAa64I.setBounds(38, 13, 208, nvgAa64I.getPreferredSize().height);
		
		//---- labelAa80codigoFin3 ----
		labelAa80codigoFin3.setText("Final");
		pnlControleAa82.add(labelAa80codigoFin3);
		labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 40), labelAa80codigoFin3.getPreferredSize()));
		
		//---- nvgAa64F ----
		nvgAa64F.setMaxLength(50);
		pnlControleAa82.add(nvgAa64F);
		nvgAa64F.setBounds(38, 34, 208, nvgAa64F.getPreferredSize().height);
		pnlControleAa82.add(btlAa64);
		btlAa64.setBounds(249, 18, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa82.getComponentCount(); i++)
			{
				Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa82.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa82.setMinimumSize(preferredSize);
			pnlControleAa82.setPreferredSize(preferredSize);
		}
		panel2.add(pnlControleAa82);
		pnlControleAa82.setBounds(461, 73, 295, 60);
		
		//======== pnlDatas2 ========
		
		pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas2.setLayout(null);

		//---- lblDa02DtVctoIni2 ----
		lblDa02DtVctoIni2.setText("Inicial");
		pnlDatas2.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 19), lblDa02DtVctoIni2.getPreferredSize()));
		
		//---- lblDa02DtVctoFim2 ----
		lblDa02DtVctoFim2.setText("Final");
		pnlDatas2.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 41), lblDa02DtVctoFim2.getPreferredSize()));
		
		//---- txtDtEmisIni ----
		txtDtEmisIni.setText("01/01/1900");
		pnlDatas2.add(txtDtEmisIni);
		// The default emission range is 01/01/1900 to 31/12/2099, with exibeDefault set later so
		// these values show.
		txtDtEmisIni.setBounds(39, 13, 100, 20);
		
		//---- txtDtEmisFim ----
		txtDtEmisFim.setText("31/12/2099");
		pnlDatas2.add(txtDtEmisFim);
		txtDtEmisFim.setBounds(39, 35, 100, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas2.getComponentCount(); i++)
			{
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas2.setMinimumSize(preferredSize);
			pnlDatas2.setPreferredSize(preferredSize);
		}
		panel2.add(pnlDatas2);
		pnlDatas2.setBounds(757, 73, 146, 60);
		
		//---- btnImportarPedidos ----
		btnImportarPedidos.setText("Importar");
		btnImportarPedidos.setMnemonic('I');
		btnImportarPedidos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnImportarPedidosActionPerformed(e);
			}
		});
		panel2.add(btnImportarPedidos);
		btnImportarPedidos.setBounds(759, 139, 141, 30);
		
		//======== pnlDatas3 ========
		
		pnlDatas3.setBorder(new TitledBorder(null, "Dt. Entrega Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDatas3.setLayout(null);

		//---- lblDa02DtVctoIni3 ----
		lblDa02DtVctoIni3.setText("Inicial");
		pnlDatas3.add(lblDa02DtVctoIni3);
		lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(8, 20), lblDa02DtVctoIni3.getPreferredSize()));
		
		//---- lblDa02DtVctoFim3 ----
		lblDa02DtVctoFim3.setText("Final");
		pnlDatas3.add(lblDa02DtVctoFim3);
		lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(8, 41), lblDa02DtVctoFim3.getPreferredSize()));
		pnlDatas3.add(txtDtEntregaIni);
		// The delivery start date gets no default text and no exibeDefault; only the end date
		// defaults to 31/12/2099.
		txtDtEntregaIni.setBounds(39, 14, 100, 20);
		
		//---- txtDtEntregaFim ----
		txtDtEntregaFim.setText("31/12/2099");
		pnlDatas3.add(txtDtEntregaFim);
		txtDtEntregaFim.setBounds(39, 35, 100, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas3.getComponentCount(); i++)
			{
				Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDatas3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas3.setMinimumSize(preferredSize);
			pnlDatas3.setPreferredSize(preferredSize);
		}
		panel2.add(pnlDatas3);
		pnlDatas3.setBounds(145, 73, 146, 60);
		
		//======== panel6 ========
		
		panel6.setBorder(new TitledBorder(null, "Frete", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);
		panel6.add(cmbFrete);
		// The width is fixed at 156 while the height follows the combo's preferred size.
		cmbFrete.setBounds(6, 21, 156, cmbFrete.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++)
			{
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		panel2.add(panel6);
		panel6.setBounds(292, 73, 168, 60);
		
		//======== panel7 ========
		
		panel7.setBorder(new TitledBorder(null, "Condi\u00e7\u00e3o de Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		
		//---- label9 ----
		label9.setText("Inicial");
		panel7.add(label9);
		label9.setBounds(new Rectangle(new Point(7, 20), label9.getPreferredSize()));
		
		//---- label10 ----
		label10.setText("Final");
		panel7.add(label10);
		label10.setBounds(new Rectangle(new Point(7, 42), label10.getPreferredSize()));
		
		//---- nvgAb31codigoInicial ----
		nvgAb31codigoInicial.setMaxLength(3);
		panel7.add(nvgAb31codigoInicial);
		nvgAb31codigoInicial.setBounds(38, 14, 51, nvgAb31codigoInicial.getPreferredSize().height);
		
		//---- nvgAb31codigoFinal ----
		nvgAb31codigoFinal.setMaxLength(3);
		panel7.add(nvgAb31codigoFinal);
		nvgAb31codigoFinal.setBounds(38, 36, 51, nvgAb31codigoFinal.getPreferredSize().height);
		
		//---- lblAb31nomeInicial ----
		lblAb31nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb31nomeInicial);
		lblAb31nomeInicial.setBounds(91, 14, 208, 20);
		
		//---- lblAb31nomeFinal ----
		lblAb31nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel7.add(lblAb31nomeFinal);
		lblAb31nomeFinal.setBounds(91, 36, 208, 20);
		panel7.add(btlAb31);
		btlAb31.setBounds(303, 22, 33, 25);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel7.getComponentCount(); i++)
			{
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		panel2.add(panel7);
		panel7.setBounds(5, 132, 343, 60);
		
		//======== panel8 ========
		
		panel8.setBorder(new TitledBorder(null, "Transportadora", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);
		
		//---- label11 ----
		label11.setText("Inicial");
		panel8.add(label11);
		label11.setBounds(7, 20, 27, 14);
		
		//---- label12 ----
		label12.setText("Final");
		panel8.add(label12);
		label12.setBounds(7, 42, 22, 14);
		
		//---- nvgAb80TranspCodigoFinal ----
		nvgAb80TranspCodigoFinal.setMaxLength(10);
		panel8.add(nvgAb80TranspCodigoFinal);
		nvgAb80TranspCodigoFinal.setBounds(38, 36, 101, 20);
		
		//---- nvgAb80TranspCodigoInicial ----
		nvgAb80TranspCodigoInicial.setMaxLength(10);
		panel8.add(nvgAb80TranspCodigoInicial);
		nvgAb80TranspCodigoInicial.setBounds(38, 14, 101, 20);
		
		//---- lblAa80TranspNomeInicial ----
		lblAa80TranspNomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAa80TranspNomeInicial);
		lblAa80TranspNomeInicial.setBounds(141, 14, 219, 20);
		
		//---- lblAa80TranspNomeFinal ----
		lblAa80TranspNomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAa80TranspNomeFinal);
		lblAa80TranspNomeFinal.setBounds(141, 36, 219, 20);
		panel8.add(btlAb80Transp);
		btlAb80Transp.setBounds(363, 22, 33, 25);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel8.getComponentCount(); i++)
			{
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		panel2.add(panel8);
		panel8.setBounds(349, 132, 403, 60);
		
		//======== panel5 ========
		
		panel5.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);
		panel5.add(cmbOrdenacao);
		cmbOrdenacao.setBounds(5, 15, 220, cmbOrdenacao.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel5.getComponentCount(); i++)
			{
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		panel2.add(panel5);
		panel5.setBounds(675, 14, 230, 42);
		
		//======== panel9 ========
		
		panel9.setBorder(new TitledBorder(null, "CEP", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		
		//---- labelAa80codigoIni4 ----
		labelAa80codigoIni4.setText("Inicial");
		panel9.add(labelAa80codigoIni4);
		labelAa80codigoIni4.setBounds(6, 19, 27, 14);
		
		//---- labelAa80codigoFin4 ----
		labelAa80codigoFin4.setText("Final");
		panel9.add(labelAa80codigoFin4);
		labelAa80codigoFin4.setBounds(6, 41, 22, 14);
		
		//---- nvgAa62cepIni ----
		nvgAa62cepIni.setMaxLength(8);
		panel9.add(nvgAa62cepIni);
		nvgAa62cepIni.setBounds(36, 13, 86, nvgAa62cepIni.getPreferredSize().height);
		
		//---- nvgAa62cepFin ----
		nvgAa62cepFin.setMaxLength(8);
		panel9.add(nvgAa62cepFin);
		nvgAa62cepFin.setBounds(36, 35, 86, 20);
		
		//---- btlAa62 ----
		btlAa62.setText("text");
		panel9.add(btlAa62);
		btlAa62.setBounds(new Rectangle(new Point(125, 21), btlAa62.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel9.getComponentCount(); i++)
			{
				Rectangle bounds = panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel9.setMinimumSize(preferredSize);
			panel9.setPreferredSize(preferredSize);
		}
		panel2.add(panel9);
		panel9.setBounds(521, 14, 155, 61);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++)
			{
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(0, 0, 908, 196);
		
		//======== panel3 ========
		
		panel3.setBorder(new TitledBorder(null, "Digitar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		
		//---- label2 ----
		label2.setText("N\u00famero");
		panel3.add(label2);
		label2.setBounds(10, 22, 42, label2.getPreferredSize().height);
		
		//---- txtNum ----
		txtNum.setMaxValue(999999999L);
		// Key presses in txtNum go to txtNumKeyPressed, which ignores everything except Enter.
		txtNum.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				txtNumKeyPressed(e);
			}
		});
		panel3.add(txtNum);
		txtNum.setBounds(55, 15, 71, txtNum.getPreferredSize().height);
		
		//---- label3 ----
		label3.setText("Enter - Pr\u00f3ximo Pedido");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(140, 10), label3.getPreferredSize()));
		
		//---- label6 ----
		label6.setText("Tab - Pr\u00f3ximo objeto da tela");
		panel3.add(label6);
		label6.setBounds(new Rectangle(new Point(140, 25), label6.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++)
			{
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(0, 196, 290, 43);
		
		//---- label7 ----
		label7.setText("Total");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(512, 218), label7.getPreferredSize()));
		
		//---- txtLoteTotal1 ----
		txtLoteTotal1.setEditable(false);
		// Six decimal places match the scale of the decimal spread columns, so the totals show the
		// same precision as the cells.
		txtLoteTotal1.setMaxCasasDecimais(6);
		contentPane.add(txtLoteTotal1);
		txtLoteTotal1.setBounds(539, 211, 111, txtLoteTotal1.getPreferredSize().height);
		
		//---- txtLoteTotal2 ----
		txtLoteTotal2.setEditable(false);
		txtLoteTotal2.setMaxCasasDecimais(6);
		contentPane.add(txtLoteTotal2);
		txtLoteTotal2.setBounds(651, 211, 111, txtLoteTotal2.getPreferredSize().height);
		
		//---- txtLoteTotal3 ----
		txtLoteTotal3.setEditable(false);
		txtLoteTotal3.setMaxCasasDecimais(6);
		contentPane.add(txtLoteTotal3);
		txtLoteTotal3.setBounds(763, 211, 111, txtLoteTotal3.getPreferredSize().height);
		
		//---- lblLoteTotal1 ----
		lblLoteTotal1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		contentPane.add(lblLoteTotal1);
		lblLoteTotal1.setBounds(539, 196, 111, 15);
		
		//---- lblLoteTotal2 ----
		lblLoteTotal2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		contentPane.add(lblLoteTotal2);
		lblLoteTotal2.setBounds(651, 196, 111, 15);
		
		//---- lblLoteTotal3 ----
		lblLoteTotal3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		contentPane.add(lblLoteTotal3);
		lblLoteTotal3.setBounds(763, 196, 111, 15);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the dialog from the content pane's preferred size computed just above, and
		// the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// </editor-fold>
		
		//DAOs
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea10Dao = RootDAO.factory.getEa10DAO();
		ea101Dao = RootDAO.factory.getEa101DAO();
		
		//BOs
		srfBo = ProcessoMultitec.factory.getSRFBO();
						
		//Negrito na label
		label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		//Seta valores inicial e final dos campos doc. numero
		txtNumDocIni.setValor(0);
		// Sets the same full number range as the preloaded text, this time through setValor.
		txtNumDocFin.setValor(999999999);
		
		//Seta campos data para expor default
		txtDtEmisIni.setExibeDefault(true);
		// Only the emission dates and the delivery end date show defaults; the delivery start date
		// starts empty.
		txtDtEmisFim.setExibeDefault(true);
		txtDtEntregaFim.setExibeDefault(true);
		
		/*##########################
		 * Controle Entidade Inicial/Final
		 ##########################*/		
		controleAb80I = new ControleDeNavegacao(Ab80.class)
		{
			// Navigation for the entity range is limited to Ab80 rows with ab80cli = 1, joined
			// with the standard where from RootDAO.getWherePadrao for this client server id.
			public ParametrosWhere getWhereNavegacao(Integer funcao)
            {
				return ParametrosWhere.createWhere("ab80cli = 1 "+RootDAO.getWherePadrao("AND",Ab80.class,SRF1501P1.this.getIdClientServer()));
			}
		};
		// The code field and the name label are bound to the same control, so picking a code fills
		// the name and vice versa.
		controleAb80I.adicionaComponente(nvgAb80I,"ab80codigo");
		controleAb80I.adicionaComponente(lblAa80naI,"aa80na");
		
		controleAb80F = new ControleDeNavegacao(Ab80.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer funcao)
            {
				return ParametrosWhere.createWhere("ab80cli = 1 "+RootDAO.getWherePadrao("AND",Ab80.class,SRF1501P1.this.getIdClientServer()));
			}
		};
		controleAb80F.adicionaComponente(nvgAb80F,"ab80codigo");
		controleAb80F.adicionaComponente(lblAa80naF,"aa80na");

		// The list dialog shows Código and Nome Abreviado and fills the initial and final
		// controls.
		btlAb80.configurarButtonList(this,"Entidades", new String[]
		{ "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80I, controleAb80F);

		/*##########################
		 * Controle Regiao Inicial/Final
		 ##########################*/		
		controleAa64Ini = new ControleDeNavegacao(Aa64.class);
		// Region range controls have no custom where, so navigation covers every Aa64 by aa64nome.
		controleAa64Ini.adicionaComponente(nvgAa64I,"aa64nome");
		
		controleAa64Fin = new ControleDeNavegacao(Aa64.class);
		controleAa64Fin.adicionaComponente(nvgAa64F,"aa64nome");

		btlAa64.configurarButtonList(this,"Regi\u00e3o", new String[]
		{ "aa64nome;Nome" }, controleAa64Ini, controleAa64Fin);

		/*##########################
		 * Controle CEP Inicial/Final
		 ##########################*/		
		controleAa62Ini = new ControleDeNavegacao(Aa62.class);
		controleAa62Ini.adicionaComponente(nvgAa62cepIni,"aa62cep");
		
		controleAa62Fin = new ControleDeNavegacao(Aa62.class);
		controleAa62Fin.adicionaComponente(nvgAa62cepFin,"aa62cep");

		// The CEP list shows CEP, Município, Endereço and Bairro, while only aa62cep is bound to
		// the fields.
		btlAa62.configurarButtonList(this,"CEP", new String[]
		{ "aa62cep;CEP",
		   "aa601nome;Munic\u00edpio",
		   "aa62endereco;Endere\u00e7o",
		   "aa62bairro;Bairro"}, controleAa62Ini, controleAa62Fin);
				
		/*##########################
		 * Controle UF Inicial/Final
		 ##########################*/		
		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		controleAa60Ini.adicionaComponente(nvgAa60I,"aa60uf");
		
		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F,"aa60uf");

		btlAa601.configurarButtonList(this,"Estados", new String[]
		{ "aa60uf;UF"}, controleAa60Ini, controleAa60Fin);

		/*##########################
		 * Controle Condicao Inicial/Final
		 ##########################*/		
		controleAb31Ini = new ControleDeNavegacao(Ab31.class);
		controleAb31Ini.adicionaComponente(nvgAb31codigoInicial,"ab31codigo");
		controleAb31Ini.adicionaComponente(lblAb31nomeInicial,"ab31nome");
		
		controleAb31Fin = new ControleDeNavegacao(Ab31.class);
		controleAb31Fin.adicionaComponente(nvgAb31codigoFinal,"ab31codigo");
		controleAb31Fin.adicionaComponente(lblAb31nomeFinal,"ab31nome");

		btlAb31.configurarButtonList(this,"Cond. Pagto", new String[]
		{ "ab31codigo;C\u00f3digo", "ab31nome;Nome"}, controleAb31Ini, controleAb31Fin);

		/*##########################
		 * Controle Transportadora Inicial/Final
		 ##########################*/		
		controleAb80TranspIni = new ControleDeNavegacao(Ab80.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer funcao)
            {
				// Same pattern as the entity controls but restricted to ab80trans = 1, so only
				// Ab80 rows with that flag can be picked.
				return ParametrosWhere.createWhere("ab80trans = 1 "+RootDAO.getWherePadrao("AND",Ab80.class,SRF1501P1.this.getIdClientServer()));
			}
		};
		controleAb80TranspIni.adicionaComponente(nvgAb80TranspCodigoInicial,"ab80codigo");
		controleAb80TranspIni.adicionaComponente(lblAa80TranspNomeInicial,"aa80na");
		
		controleAb80TranspFin = new ControleDeNavegacao(Ab80.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer funcao)
            {
				return ParametrosWhere.createWhere("ab80trans = 1 "+RootDAO.getWherePadrao("AND",Ab80.class,SRF1501P1.this.getIdClientServer()));
			}
		};
		controleAb80TranspFin.adicionaComponente(nvgAb80TranspCodigoFinal,"ab80codigo");
		controleAb80TranspFin.adicionaComponente(lblAa80TranspNomeFinal,"aa80na");

		// The carrier list reuses the title Entidades and the same columns as the entity list.
		btlAb80Transp.configurarButtonList(this,"Entidades", new String[]
		{ "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80TranspIni, controleAb80TranspFin);

		/*##########################
		 * Define formato spread
		 ##########################*/
		sprEa01s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Seq.").setLarguraTexto(6));
		// Seq. is the only column not made read-only, limited to 0 to 999; every other column
		// either sets editable false or is hidden.
		sprEa01s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("N\u00famero").setLarguraTexto(8).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(9).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Regi\u00e3o").setLarguraTexto(20).setEditavel(false));
		// The three decimal columns are named by campoLoteTotal1 to 3 as they are when this runs,
		// and all cell reads and writes use those same names.
		sprEa01s.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0),new Decimal(99999999.999999d)).setNome(campoLoteTotal1).setLarguraTexto(15).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0),new Decimal(99999999.999999d)).setNome(campoLoteTotal2).setLarguraTexto(15).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0),new Decimal(99999999.999999d)).setNome(campoLoteTotal3).setLarguraTexto(15).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Endere\u00e7o Entrega").setLarguraTexto(30).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Nro").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Munic\u00edpio").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Complemento").setLarguraTexto(30).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Transportadora").setLarguraTexto(30).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade Entrega").setLarguraTexto(30).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Cond. Pgto").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Tabela Pre\u00e7o").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Dt Aprov").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Dt Entrega").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Dt Desbloqueio").setLarguraTexto(13).setEditavel(false));
		// The Frete column starts with no items; windowLoad fills it with the same legend list as
		// cmbFrete.
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[]{},true,1).setNome("Frete").setLarguraTexto(16).setEditavel(false));
		// Hidden column holding the id written by both ways of adding rows; it drives Gravar,
		// duplicate checks, deletion and the double click.
		sprEa01s.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("obsUsoInterno").setVisivel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("obsContribuinte").setVisivel(false));
		
		// Rows cannot be added from the table; they only come from the import button or the Enter
		// path.
		sprEa01s.setPermiteInclusao(false);
		sprEa01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called after all columns are added so the spread is set up with the
		// full column list.
		sprEa01s.configuraSpread();

		sprEa01s.addSpreadRowListner(new SpreadRowAdapter()
		{
			public boolean deleteRow(SpreadRowEvent e)
			{
				// Called before a row is removed; label1 tells the user F7 deletes rows.
				int row = e.getRow();
				
				//Tratamento para o set de documentos
				Long valorLong = sprEa01s.getValorLong(row,"ea01id");
				// Removing the id from setEa01s lets the same order be added again later through
				// Enter or a new import.
				setEa01s.remove(valorLong);
				
				// Returning true lets the deletion proceed.
				return true;
			}
			
			// After deletion the observation boxes are cleared, since the selected row may have
			// been the one removed, and the totals are recomputed.
			public void rowDeleted()
			{
				txtObsUsoInterno.setValor(null);
				txtObsContribuinte.setValor(null);
				
				//Aciona metodo de totalizar documentos na tela
				totalizarTotaisLote();
			}
		});
		
		sprEa01s.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			@Override
            public void valueChanged(ListSelectionEvent e)
            {
				// Events still adjusting are skipped so the texts are loaded once per final
				// selection.
				if (e.getValueIsAdjusting())
					return;

				try
				{
					//Sem linha selecionada nao ha observacoes a mostrar
					if (sprEa01s.getSelectedRow() < 0) 
						return;
					
					int row = sprEa01s.getSelectedRow();
					
					// The texts come from the hidden columns filled when the row was added, so no
					// query is made per click.
					txtObsUsoInterno.setValor(sprEa01s.getValorString(row,"obsUsoInterno"));
					txtObsContribuinte.setValor(sprEa01s.getValorString(row,"obsContribuinte"));
				}
				catch (Exception e1) 
				{
	                TelaErro.trataErro(e1, "Erro ao mostrar observações.");
                }
            }
		});
		
		// Called on txtNum, which keeps Enter from acting as focus movement so the key listener
		// can use it to add an order.
		MetodosDiversos.retiraEnterComoTab(txtNum); 
		
		// Both observation boxes are disabled, so they only display the texts of the selected row.
		txtObsUsoInterno.setHabilitado(false);
		txtObsContribuinte.setHabilitado(false);
		
		//ORDENACAO
		cmbOrdenacao.addItem("0-Emiss\u00e3o/N\u00fam.Doc.");
		// The leading number of each item is what the query receives, so new items must keep the
		// number-hyphen prefix.
		cmbOrdenacao.addItem("1-C\u00f3digo Entidade/Emis.Doc./N\u00fam.Doc.");
		cmbOrdenacao.addItem("2-Nome Entidade/Emis.Doc./N\u00fam.Doc.");
		cmbOrdenacao.addItem("3-Munic\u00edpio/Emis.Doc./N\u00fam.Doc.");
		cmbOrdenacao.addItem("4-Regi\u00e3o/Munic\u00edpio/Emis.Doc./N\u00fam.Doc.");
		cmbOrdenacao.addItem("5-Regi\u00e3o/C\u00f3d.Ent./Emis.Doc./N\u00fam.Doc.");
		cmbOrdenacao.addItem("6-Regi\u00e3o/Nome.Ent./Emis.Doc./N\u00fam.Doc.");
		
		//Seta label
		lblLoteTotal1.setText(campoLoteTotal1);
		// The labels above the total fields show the same captions that name the summed columns.
		lblLoteTotal2.setText(campoLoteTotal2);
		lblLoteTotal3.setText(campoLoteTotal3);
		
		// The total fields use the edit font derived at size 11.
		txtLoteTotal1.setFont(SwingConstants.FONTE_EDICAO.deriveFont(11F));
		txtLoteTotal2.setFont(SwingConstants.FONTE_EDICAO.deriveFont(11F));
		txtLoteTotal3.setFont(SwingConstants.FONTE_EDICAO.deriveFont(11F));
		
		// Focus starts in txtNumDocIni; the focus order that follows walks the filters, the
		// Importar button, txtNum, the spread and Gravar.
		super.setComponenteFocoInicial(txtNumDocIni);
		
		/*************************************************************************************************************
		 * Ordem de foco do Objeto
		 *************************************************************************************************************/
		super.setFocusOrder(txtNumDocIni,txtNumDocFin,nvgAb80I,nvgAb80F,txtDtEmisIni,txtDtEmisFim,nvgAa60I,nvgAa60F,txtDtEntregaIni,txtDtEntregaFim,cmbFrete,nvgAa64I,nvgAa64F,nvgAb31codigoInicial,nvgAb31codigoFinal,
										nvgAb80TranspCodigoInicial,nvgAb80TranspCodigoFinal,nvgAa62cepIni,nvgAa62cepFin,cmbOrdenacao,btnImportarPedidos,txtNum, sprEa01s,btnGravar);
	}
	
	@Override
    protected boolean isTarefaValida()
    {
	    // Each parameter is checked in turn and the method returns false at the first missing one,
	    // with a message naming it; on success it defers to the parent check.
	    ab01Dao = RootDAO.factory.getAb01DAO();

	    //Verifica se parametro LOTE TOTAL1 do SRF existe
	    loteTotal1 = ab01Dao.findOneDecimalByCcp("LOTETOTAL1", "SRF");
	    
	    // A missing LOTETOTAL1 stops the task before its caption is looked up.
	    if (loteTotal1 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro LOTETOTAL1 - SRF n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	    
	    //Verifica se parametro NOMEVALOR do CAS existe 
	    String strLoteTotal = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal1.intValue(), 3);
	    // The caption key is NOMEVALOR followed by the parameter number formatted by
	    // StringUtils.ajustarCampo with a size of 3, read from CAS.
	    campoLoteTotal1 = ab01Dao.findOneStringByCcp(strLoteTotal, "CAS");
	    
	    if (campoLoteTotal1 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro " + strLoteTotal+" - CAS n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	    
	    //Verifica se parametro LOTE TOTAL2 do SRF existe
	    loteTotal2 = ab01Dao.findOneDecimalByCcp("LOTETOTAL2", "SRF");
	    
	    // The second and third numbers follow the same pattern as the first: a SRF number, then
	    // its CAS caption.
	    if (loteTotal2 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro LOTETOTAL2 - SRF n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	    
	    //Verifica se parametro NOMEVALOR do CAS existe 
	    strLoteTotal = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal2.intValue(), 3);
	    campoLoteTotal2 = ab01Dao.findOneStringByCcp(strLoteTotal, "CAS");
	    
	    if (campoLoteTotal2 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro " + strLoteTotal+" - CAS n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	    
	    //Verifica se parametro LOTE TOTAL3 do SRF existe
	    loteTotal3 = ab01Dao.findOneDecimalByCcp("LOTETOTAL3", "SRF");
	    
	    if (loteTotal3 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro LOTETOTAL3 - SRF n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	    
	    //Verifica se parametro NOMEVALOR do CAS existe 
	    strLoteTotal = "NOMEVALOR" + StringUtils.ajustarCampo(loteTotal3.intValue(), 3);
	    campoLoteTotal3 = ab01Dao.findOneStringByCcp(strLoteTotal, "CAS");
	    
	    // If any caption is missing the task does not open, since an empty column name would break
	    // the spread and the totals.
	    if (campoLoteTotal3 == null)
        {
	    	Mensagem.exibirMensagem("Parâmetro " + strLoteTotal+" - CAS n\u00e3o encontrado.",TipoMensagem.INFORMATION);
	    	return false;
        }
	   
	    // Only reached with all six values loaded, so the rest of the screen can read them.
	    return super.isTarefaValida();
    }

	@Override
	protected void windowLoad() 
	{
		//Inicializa os controles de navegacao inicial-final
		ControleDeNavegacao.inicialFinal(controleAb80I,controleAb80F);
		// Each pair is linked as initial and final so the two controls work as one range.
		ControleDeNavegacao.inicialFinal(controleAa60Ini,controleAa60Fin);
		ControleDeNavegacao.inicialFinal(controleAa64Ini,controleAa64Fin);
		ControleDeNavegacao.inicialFinal(controleAa62Ini,controleAa62Fin);
		ControleDeNavegacao.inicialFinal(controleAb80TranspIni,controleAb80TranspFin);		
		ControleDeNavegacao.inicialFinal(controleAb31Ini,controleAb31Fin);
		
		// Called on the initial control of five pairs; the entity pair controleAb80I is left out.
		controleAa64Ini.setObjetoIdTextFieldNavegacao(null);
		controleAa62Ini.setObjetoIdTextFieldNavegacao(null);		
		controleAa60Ini.setObjetoIdTextFieldNavegacao(null);		
		controleAb31Ini.setObjetoIdTextFieldNavegacao(null);
		controleAb80TranspIni.setObjetoIdTextFieldNavegacao(null);
		
		//Inicia o set de documentos (Valida duplicados)
		setEa01s = new HashSet<Long>();		
						   
		//Frete
		Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
		
        cmbFrete.addItem("9-Todos");
        // The same legend list from Aa131DAO also goes into the Frete column of the spread just
        // below, so the int frete values written in the rows display through it.
        cmbFrete.addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
        
        ((ColunaComboBox)sprEa01s.getColuna("Frete")).addItens(aa131Dao.findLegendaByNome("ea012despfrete"));
	}

	/**
	 * The getters from here on return the live components and fields, not copies.
	 */
	public ButtonList getBtlAa601()
    {
	    return btlAa601;
    }

	public ButtonList getBtlAa64()
    {
	    return btlAa64;
    }

	public int getCampoQtdeFat()
    {
	    return campoQtdeFat;
    }

	public ControleDeNavegacao getControleAa64Fin()
    {
	    return controleAa64Fin;
    }

	public ControleDeNavegacao getControleAa64Ini()
    {
	    return controleAa64Ini;
    }

	/**
	 * Returns controleAb80F, the same object as getControleAb80F, despite the Aa80 in its name.
	 */
	public ControleDeNavegacao getControleAa80Fin()
    {
	    return controleAb80F;
    }
	
	/**
	 * Returns controleAb80I, the same object as getControleAb80I.
	 */
	public ControleDeNavegacao getControleAa80Ini() 
	{
    	return controleAb80I;
    }
	
	public Ea01DAO getEa01Dao()
    {
	    return ea01Dao;
    }

	public Label getLabel4()
    {
	    return label4;
    }

	public Label getLabel5()
    {
	    return label5;
    }

	public Label getLabelAa80codigoFin()
    {
	    return labelAa80codigoFin;
    }

	public Label getLabelAa80codigoFin2()
    {
	    return labelAa80codigoFin2;
    }

	public Label getLabelAa80codigoFin3()
    {
	    return labelAa80codigoFin3;
    }

	public Label getLabelAa80codigoIni()
    {
	    return labelAa80codigoIni;
    }

	public Label getLabelAa80codigoIni2()
    {
	    return labelAa80codigoIni2;
    }

	public Label getLabelAa80codigoIni3()
    {
	    return labelAa80codigoIni3;
    }

	public Label getLblAa80naF()
    {
	    return lblAa80naF;
    }

	public Label getLblAa80naI()
    {
	    return lblAa80naI;
    }

	public Label getLblDa02DtVctoFim2()
    {
	    return lblDa02DtVctoFim2;
    }

	public Label getLblDa02DtVctoIni2()
    {
	    return lblDa02DtVctoIni2;
    }

	/**
	 * Returns the current lote, which is replaced after each Gravar attempt, so callers holding an
	 * older reference may see stale state.
	 */
	public Ea10 getLote()
    {
	    return lote;
    }

	public TextFieldNavegacao getNvgAa64F()
    {
	    return nvgAa64F;
    }

	public TextFieldNavegacao getNvgAa64I()
    {
	    return nvgAa64I;
    }

	public Panel getPanel1()
    {
	    return panel1;
    }

	public ButtonList getBtlAb80() 
	{
    	return btlAb80;
    }
	
	public ControleDeNavegacao getControleAb80F() 
	{
    	return controleAb80F;
    }
	
	public ControleDeNavegacao getControleAb80I() 
	{
    	return controleAb80I;
    }
	
	public Ea10DAO getEa10Dao()
    {
	    return ea10Dao;
    }

	public TextFieldNavegacao getNvgAb80F() 
	{
    	return nvgAb80F;
    }
	
	public TextFieldNavegacao getNvgAb80I() 
	{
    	return nvgAb80I;
    }
	
	public Panel getPanel4()
    {
	    return panel4;
    }

	public boolean isPedidoLote()
    {
	    return pedidoLote;
    }

	public Panel getPnlControleAa80()
    {
	    return pnlControleAa80;
    }

	public Panel getPnlControleAa81()
    {
	    return pnlControleAa81;
    }

	public Panel getPnlControleAa82()
    {
	    return pnlControleAa82;
    }

	public Panel getPnlDatas2()
    {
	    return pnlDatas2;
    }

	public ScrollPane getScrollPane1()
    {
	    return scrollPane1;
    }

	public Label getLabel1()
    {
	    return label1;
    }
	public Panel getPanel5()
    {
	    return panel5;
    }

	/**
	 * The spread returned is the one whose rows feed Gravar and the totals; changing it directly
	 * bypasses setEa01s and the totals.
	 */
	public Spread getSprEa01s() 
	{
    	return sprEa01s;
    }
	
	public TextFieldData getTxtDtEmisFim()
    {
	    return txtDtEmisFim;
    }

	public TextFieldData getTxtDtEmisIni()
    {
	    return txtDtEmisIni;
    }

	public TextFieldInteger getTxtNumDocFin() 
	{
    	return txtNumDocFin;
    }
	
	public TextFieldInteger getTxtNumDocIni()
    {
	    return txtNumDocIni;
    }

	public Button getBtnGravar()
    {
	    return btnGravar;
    }

	public Label getLabel7()
    {
	    return label7;
    }

	public TextFieldDecimal getTxtLoteTotal1()
    {
	    return txtLoteTotal1;
    }

	public TextFieldDecimal getTxtLoteTotal2()
    {
	    return txtLoteTotal2;
    }

	public TextFieldDecimal getTxtLoteTotal3()
    {
	    return txtLoteTotal3;
    }

	public Panel getPanel2()
    {
	    return panel2;
    }

	public TextFieldNavegacao getNvgAa60I()
    {
	    return nvgAa60I;
    }

	public TextFieldNavegacao getNvgAa60F()
    {
	    return nvgAa60F;
    }

	public Button getBtnImportarPedidos()
    {
	    return btnImportarPedidos;
    }

	public Panel getPnlDatas3() 
	{
    	return pnlDatas3;
    }
	
	public Label getLblDa02DtVctoIni3() 
	{
    	return lblDa02DtVctoIni3;
    }
	
	public Label getLblDa02DtVctoFim3() 
	{
    	return lblDa02DtVctoFim3;
    }
	
	public TextFieldData getTxtDtEntregaIni()
    {
	    return txtDtEntregaIni;
    }

	public TextFieldData getTxtDtEntregaFim() 
	{
    	return txtDtEntregaFim;
    }

	public Panel getPanel3()
    {
	    return panel3;
    }

	public Label getLabel2()
    {
	    return label2;
    }

	public TextFieldInteger getTxtNum()
    {
	    return txtNum;
    }

	public Label getLabel3()
    {
	    return label3;
    }
	
	public Label getLabel6()
    {
	    return label6;
    }
	
	public ControleDeNavegacao getControleAa60Ini() 
	{
    	return controleAa60Ini;
    }
	
	public ControleDeNavegacao getControleAa60Fin() 
	{
    	return controleAa60Fin;
    }

	public Ea101DAO getEa101Dao()
    {
	    return ea101Dao;
    }

	public Ab01DAO getAb01Dao()
    {
	    return ab01Dao;
    }

	/**
	 * Null until isTarefaValida has read LOTETOTAL1, like the other two numbers below.
	 */
	public Decimal getLoteTotal1()
    {
	    return loteTotal1;
    }

	public Decimal getLoteTotal2()
    {
	    return loteTotal2;
    }

	public Decimal getLoteTotal3()
    {
	    return loteTotal3;
    }

	/**
	 * Null until isTarefaValida has read the CAS caption; the spread column carries this exact
	 * name.
	 */
	public String getCampoLoteTotal1()
    {
	    return campoLoteTotal1;
    }

	public String getCampoLoteTotal2()
    {
	    return campoLoteTotal2;
    }

	public String getCampoLoteTotal3()
    {
	    return campoLoteTotal3;
    }

	/**
	 * Returns the live set, so changes made through it affect the duplicate check in
	 * txtNumKeyPressed.
	 */
	public Set<Long> getSetEa01s()
    {
	    return setEa01s;
    }

	public ScrollPane getScrollPane2()
    {
	    return scrollPane2;
    }

	public TextArea getTxtObsUsoInterno()
    {
	    return txtObsUsoInterno;
    }

	public ScrollPane getScrollPane3()
    {
	    return scrollPane3;
    }

	public TextArea getTxtObsContribuinte()
    {
	    return txtObsContribuinte;
    }

	public Label getLabel8()
    {
	    return label8;
    }

	public SRFBO getSrfBo()
    {
	    return srfBo;
    }

	public Panel getPanel6()
    {
	    return panel6;
    }

	public ComboBox getCmbFrete()
    {
	    return cmbFrete;
    }

	public Label getLblLoteTotal1()
    {
	    return lblLoteTotal1;
    }

	public Label getLblLoteTotal2()
    {
	    return lblLoteTotal2;
    }

	public Label getLblLoteTotal3()
    {
	    return lblLoteTotal3;
    }

	public Panel getPanel7()
    {
	    return panel7;
    }

	public Label getLabel9()
    {
	    return label9;
    }

	public Label getLabel10()
    {
	    return label10;
    }

	public TextFieldNavegacao getNvgAb31codigoInicial()
    {
	    return nvgAb31codigoInicial;
    }

	public TextFieldNavegacao getNvgAb31codigoFinal()
    {
	    return nvgAb31codigoFinal;
    }

	public Label getLblAb31nomeInicial()
    {
	    return lblAb31nomeInicial;
    }

	public Label getLblAb31nomeFinal()
    {
	    return lblAb31nomeFinal;
    }

	public ButtonList getBtlAb31()
    {
	    return btlAb31;
    }

	public Panel getPanel8()
    {
	    return panel8;
    }

	public Label getLabel11()
    {
	    return label11;
    }

	public Label getLabel12()
    {
	    return label12;
    }

	public TextFieldNavegacao getNvgAb80TranspCodigoFinal()
    {
	    return nvgAb80TranspCodigoFinal;
    }

	public TextFieldNavegacao getNvgAb80TranspCodigoInicial()
    {
	    return nvgAb80TranspCodigoInicial;
    }

	public Label getLblAa80TranspNomeInicial()
    {
	    return lblAa80TranspNomeInicial;
    }

	public Label getLblAa80TranspNomeFinal()
    {
	    return lblAa80TranspNomeFinal;
    }

	public ButtonList getBtlAb80Transp()
    {
	    return btlAb80Transp;
    }

	public ComboBox getCmbOrdenacao()
    {
	    return cmbOrdenacao;
    }

	public ControleDeNavegacao getControleAb31Ini()
    {
	    return controleAb31Ini;
    }

	public ControleDeNavegacao getControleAb31Fin()
    {
	    return controleAb31Fin;
    }

	public ControleDeNavegacao getControleAb80TranspIni()
    {
	    return controleAb80TranspIni;
    }

	public ControleDeNavegacao getControleAb80TranspFin()
    {
	    return controleAb80TranspFin;
    }

	public Label getLabel13()
    {
	    return label13;
    }

	public Panel getPanel9()
    {
	    return panel9;
    }

	public Label getLabelAa80codigoIni4()
    {
	    return labelAa80codigoIni4;
    }

	public Label getLabelAa80codigoFin4()
    {
	    return labelAa80codigoFin4;
    }

	public TextFieldNavegacao getNvgAa62cepIni()
    {
	    return nvgAa62cepIni;
    }

	public TextFieldNavegacao getNvgAa62cepFin()
    {
	    return nvgAa62cepFin;
    }

	public ButtonList getBtlAa62()
    {
	    return btlAa62;
    }

	public ControleDeNavegacao getControleAa62Ini()
    {
	    return controleAa62Ini;
    }

	public ControleDeNavegacao getControleAa62Fin()
    {
	    // Last of the getters; like the others it returns the instance built in initComponents.
	    return controleAa62Fin;
    }
	
}
