/*
 * A dialog that records a cash withdrawal ("Sangria de Caixa") against the cash control the logged
 * user has open. isTarefaValida obtains the business objects and DAOs, checks the configuration,
 * and resolves the local account Da10, the Ab49 entry and the open Da60; if any check fails the
 * screen does not open. windowLoad fills the header labels and, when the Ab49 has an Ab15, adds a
 * first row. Choosing a document type on a row resets its balance, and for payment form 2 it
 * builds the row's cheque map. Editing Valor or picking cheques recomputes Saldo Final. Gravar
 * validates the rows, groups them by Ab15 and hands everything to SPV0313BO.gravarSangriaCaixa on
 * a worker thread.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0311BO;
import sam.business.spv.SPV0313BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

public class SPV0313 extends TelaProcesso {

    /**
     * Action behind the "Ch" button column. It opens SPV0301P1 with the row's cheque map and
     * current selection, stores the returned set in the hidden setCheques column, and sets Valor
     * to the sum of the chosen cheques. Example: cheques of 50 and 30 are picked and Saldo Atual
     * is 200, so Valor becomes 80 and Saldo Final becomes 120.
     */
    private Action botaoChequeAction = new AbstractAction() {
	
	public void actionPerformed(ActionEvent e) {
	    try {
		// The action works on the selected row, so with nothing selected the user is told and
		// nothing changes.
		if (sprSangria.getSelectedRow() < 0) {
		    Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
		    return;
		}
		
		// linha da spread
		int indiceLinha = sprSangria.getSelectedRow();
		
		// cheques disponiveis
		MultiKeyMap cheques = (MultiKeyMap) sprSangria.getValueAt(indiceLinha, "mapCheques");
		// A row whose type is not a cheque type, or whose type is not chosen yet, has no cheque
		// map, so the button does nothing there.
		if (cheques == null || cheques.size() == 0) {
		    return;
		}

		// cheques ja inseridos
		@SuppressWarnings("unchecked")
		Set<String> setChequesAtuais = (Set<String>) sprSangria.getValueAt(indiceLinha, "setCheques");

		// tela para selecao de cheques
		SPV0301P1 tela = new SPV0301P1(null, cheques, setChequesAtuais);
		// tela.setCheques is read as soon as setVisible returns, so this relies on the selection
		// dialog blocking until the user closes it.
		tela.setVisible(true);
		
		// seleciona cheques
		Set<String> setCheques = tela.setCheques;
		
		tela.dispose();

		// seta cheques
		sprSangria.setValueAt(setCheques, indiceLinha, "setCheques");

		// atualiza valores
		Decimal valor = new Decimal(0);
		// A null or empty selection leaves valor at 0, and the branch below then re-enables Valor
		// for manual typing.
		if (setCheques != null && setCheques.size() > 0) {
		    for (String idCheque : setCheques) {
			valor = valor.sum(cheques.getValorDecimal(idCheque, "valor"));
		    }
		}
		sprSangria.setValueAt(valor, indiceLinha, "Valor");

		// When cheques are chosen, Valor is locked so the amount can only come from the cheque
		// selection. When the total is zero, Valor is unlocked again.
		if (valor.compareTo(0.00) > 0) {
		    sprSangria.setCellEnabled(false, indiceLinha, "Valor");
		}
		else {
		    sprSangria.setCellEnabled(true, indiceLinha, "Valor");
		}
		
		// Saldo Final is Saldo Atual minus Valor, the same formula the Valor focus handler uses.
		Decimal saldoAtual = sprSangria.getValorDecimal(indiceLinha, "Saldo Atual");
		Decimal saldoFinal = saldoAtual.subtract(valor);

		// atualiza saldo final
		sprSangria.setValueAt(saldoFinal, indiceLinha, "Saldo Final");
	    }
	    catch (Exception ex) {
		TelaErro.trataErro(ex, "Erro ao detalhar cheques.");
	    }
	}
    };

    /**
     * Built with a Frame owner, the dialog keeps the default modality and resizability of
     * TelaProcesso.
     */
    public SPV0313(Frame owner) {
	super(owner);
	setTitle("SPV0313 - Sangria de Caixa");
	initComponents();
    }

    /**
     * Built with a Dialog owner, the screen is modal and not resizable.
     */
    public SPV0313(Dialog owner) {
	super(owner);
	setTitle("SPV0313 - Sangria de Caixa");
	initComponents();
	setModal(true);
	setResizable(false);
    }

    /**
     * Builds the absolute layout, the spread columns and the Ab15 navigation control. The order
     * matters: the columns must be added before configuraSpread runs, and the navigation control
     * and the handlers look cells up by the column names given here.
     */
    protected void initComponents() {
	label8 = new Label();
	lblDa10codigo = new Label();
	lblDa10nome = new Label();
	label1 = new Label();
	lblAa30user = new Label();
	lblAa30nome = new Label();
	label4 = new Label();
	lblDataHora = new Label();
	label7 = new Label();
	scrObs = new ScrollPane();
	txtObs = new TextArea();
	btnGravar = new Button();
	scrSangria = new ScrollPane();
	sprSangria = new Spread();
		
	Container contentPane = getContentPane();
	// With a null layout, each component's position comes only from its setBounds call. The
	// preferred-size block below derives the window size from those bounds.
	contentPane.setLayout(null);
		
	// ---- label8 ----
	label8.setText("C.Corrente/Caixa");
	contentPane.add(label8);
	label8.setBounds(6, 10, 85, 14);
		
	// ---- lblDa10codigo ----
	lblDa10codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
	contentPane.add(lblDa10codigo);
	lblDa10codigo.setBounds(96, 4, 31, 20);
		
	// ---- lblDa10nome ----
	lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
	contentPane.add(lblDa10nome);
	lblDa10nome.setBounds(131, 4, 314, 20);
		
	// ---- label1 ----
	label1.setText("Usu\u00e1rio/Operador");
	contentPane.add(label1);
	label1.setBounds(6, 34, 86, 14);
		
	// ---- lblAa30user ----
	lblAa30user.setBorder(new BevelBorder(BevelBorder.LOWERED));
	contentPane.add(lblAa30user);
	lblAa30user.setBounds(96, 28, 87, 20);
		
	// ---- lblAa30nome ----
	lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
	contentPane.add(lblAa30nome);
	lblAa30nome.setBounds(186, 28, 259, 20);
		
	// ---- label4 ----
	label4.setText("Data/Hora");
	contentPane.add(label4);
	label4.setBounds(6, 59, 50, 14);
		
	// ---- lblDataHora ----
	lblDataHora.setBorder(new BevelBorder(BevelBorder.LOWERED));
	contentPane.add(lblDataHora);
	lblDataHora.setBounds(96, 54, 349, 20);
		
	// ---- label7 ----
	label7.setText("Hist\u00f3rico/Obs");
	contentPane.add(label7);
	label7.setBounds(6, 273, 64, 14);
		
	// ======== scrObs ========
	{

	    //---- txtObs ----
	    scrObs.setViewportView(txtObs);
	}
	contentPane.add(scrObs);
	scrObs.setBounds(95, 274, 349, 76);
		
	// ---- btnGravar ----
	btnGravar.setText("Gravar");
	btnGravar.setMnemonic('G');
	btnGravar.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		btnGravarActionPerformed(e);
	    }
	});
	contentPane.add(btnGravar);
	btnGravar.setBounds(327, 355, 117, 28);
		
	// ======== scrSangria ========
	{
	    scrSangria.setBorder(new TitledBorder("Valores Sangria"));

	    // ---- sprSangria ----
	    scrSangria.setViewportView(sprSangria);
	}
	contentPane.add(scrSangria);
	scrSangria.setBounds(3, 75, 443, 194);

	{ // compute preferred size
	    // Preferred size is the farthest right and bottom edge of any child plus the right and
	    // bottom insets. For example, scrSangria ends at 3+443=446 across and btnGravar ends at
	    // 355+28=383 down, giving 446x383 before insets.
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
	// pack runs after the preferred size is set, so the dialog is sized to fit it; the dialog is
	// then centred on its owner.
	pack();
	setLocationRelativeTo(getOwner());
		
	// recalcula o saldo final ao sair do valor
	SpreadColumnFocusAdapter onFocusLost = new SpreadColumnFocusAdapter() {
	    
	    // Runs when the Valor editor loses focus and recomputes Saldo Final for the selected row.
	    // Example: Saldo Atual 100 and Valor 150 give -50, which is painted red; zero or more uses
	    // the standard uneditable foreground colour.
	    public void editorFocusLost() {
		try {
		    if (sprSangria.getSelectedRow() < 0) {
			return;
		    }
		    
		    int indiceLinha = sprSangria.getSelectedRow();
		    
		    Decimal saldoAtual = sprSangria.getValorDecimal(indiceLinha, "Saldo Atual");
		    Decimal valor = sprSangria.getValorDecimal(indiceLinha, "Valor");
		    Decimal saldoFinal = saldoAtual.subtract(valor);
		    
		    // atualiza saldo final
		    sprSangria.setValueAt(saldoFinal, indiceLinha, "Saldo Final");
		    
		    // muda a cor do saldo se for negativo
		    if (saldoFinal.compareTo(0.00) < 0) {
			sprSangria.setCellColor(indiceLinha, "Saldo Final", null, Color.RED);
		    }
		    else {
			sprSangria.setCellColor(indiceLinha, "Saldo Final", null, SpreadColumn.FOREGROUND_UNEDITALE);
		    }
		}
		catch (Exception ex) {
		    TelaErro.trataErro(ex, "Erro ao sair o foco de coluna da spread (focus).");
		}
	    }
	};

	// colunas da spread sprSangria
	sprSangria.adicionaColuna((ColunaNavegacao) new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
	sprSangria.adicionaColuna((ColunaString) new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
	sprSangria.adicionaColuna((ColunaDecimal) new ColunaDecimal().setNome("Saldo Atual").setLarguraTexto(10).setEditavel(false));
	// Only Valor gets the focus listener, so Saldo Final is recalculated when the user leaves that
	// column.
	sprSangria.adicionaColuna((ColunaDecimal) new ColunaDecimal().setNome("Valor").setLarguraTexto(10).addFocusListener(onFocusLost));
	sprSangria.adicionaColuna((ColunaBotao) new ColunaBotao("Ch", this.botaoChequeAction).setNome("Ch").setLarguraTexto(3));
	sprSangria.adicionaColuna((ColunaDecimal) new ColunaDecimal().setNome("Saldo Final").setLarguraTexto(10).setEditavel(false));
	sprSangria.adicionaColuna((ColunaObject) new ColunaObject().setNome("mapCheques").setVisivel(false));
	sprSangria.adicionaColuna((ColunaObject) new ColunaObject().setNome("setCheques").setVisivel(false));
	sprSangria.configuraSpread();
		
	// Navigation control for Ab15 bound to the Tipo and Nome cells. The override first lets super
	// fill the cells, then rebuilds the balances for row linhaSpread; a negative row index stops
	// it.
	controleAb15codigo = new ControleDeNavegacao(Ab15.class) {
	    
	    protected void preencherComponentes(Object[] ab22, int indiceObjeto) {
		super.preencherComponentes(ab22, indiceObjeto);
		try {
		    int indiceLinha = linhaSpread;

		    if (indiceLinha < 0) {
			return;
		    }
		    
		    Long ab15id = null;
		    if (ab22 != null) {
			// Element 2 of the returned array is taken as the Ab15 id. A null array leaves the id
			// null.
			ab15id = (Long) ab22[2];
		    }
		    
		    // valor atual do saldo 
		    Decimal valor = new Decimal(0);
		    
		    // mapa de valores apurados
		    MultiMap mapValoresApuradosByTipoDoc = SPV0313.this.spv0311Bo.getMapValoresApuradosByTipoDoc(da60.getDa60id(), ab15id);
		    if (mapValoresApuradosByTipoDoc != null) {
			valor = mapValoresApuradosByTipoDoc.getValorDecimal(0, "apurTotal");
		    }

		    // atualiza valor saldo
		    sprSangria.setValueAt(valor, indiceLinha, "Saldo Atual");
		    sprSangria.setValueAt(new Decimal(0), indiceLinha, "Valor");
		    sprSangria.setValueAt(valor, indiceLinha, "Saldo Final");
		    
		    // limpa cheques da linha e libera o valor
		    sprSangria.setValueAt(null, indiceLinha, "mapCheques");
		    sprSangria.setValueAt(null, indiceLinha, "setCheques");
		    sprSangria.setCellEnabled(true, indiceLinha, "Valor");
		    
		    // se for cheque, carrega da112
		    Ab15 ab15 = ab15Dao.get(ab15id, false);
		    // Only a payment form equal to 2 loads cheques and enables the "Ch" button. Any other
		    // type, or a null ab15, gets the apurTotal balance, a disabled button and no
		    // cheques on the row.
		    if (ab15 != null && ab15.getAb15formapgto().equals(2)) {
			
			// The column list order must match the order of the Object[] values stored below,
			// since values are read back by name (for example "valor").
			MultiKeyMap cheques = new MultiKeyMap("da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, " +
				"da112agebco, da112ctabco, da112clibco, da112cheque, valor");
			Decimal valorCheques = new Decimal(0);
			Decimal soma = new Decimal(0);
			// The first query passes true and its rows add to the cheque balance. The second
			// passes false and its rows are subtracted. Both cover da60's date up to now for this
			// Da10 and Ab15.
			ListResultSet rsCheques = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(true, SPV0313.this.da10.getDa10id(), ab15.getAb15id(),
				da60.getDa60dta(), new Date(), da60 != null ? da60.getDa60id() : null);
			
			if (rsCheques != null && rsCheques.size() > 0) {
			    
			    for (int i = 0; i < rsCheques.size(); i++) {
				Integer da112num = rsCheques.getInteger(i, "da112num");
				Date da112dtemis = rsCheques.getDate(i, "da112dtemis");
				Date da112dtvcto = rsCheques.getDate(i, "da112dtvcto");
				String da112cm = rsCheques.getString(i, "da112cm");
				String da112numbco = rsCheques.getString(i, "da112numbco");
				String da112agebco = rsCheques.getString(i, "da112agebco");
				String da112ctabco = rsCheques.getString(i, "da112ctabco");
				String da112clibco = rsCheques.getString(i, "da112clibco");
				Long da112cheque = rsCheques.getLong(i, "da112cheque");
				Decimal valorCheque = rsCheques.getDecimal(i, "valor");
				
				valorCheques = valorCheques.sum(valorCheque);
				soma = soma.sum(valorCheque);
				
				// The key concatenates every cheque field, with nulls appearing as "null". The
				// outgoing loop builds the key the same way, so a cheque that went in and out maps
				// to one entry.
				cheques.put(""+da112num + da112dtemis + da112dtvcto + da112cm + da112numbco + da112agebco + da112ctabco + da112clibco + da112cheque, 
					new Object[] {da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valorCheque});
			    }
			}
			
			Decimal valorSaida = new Decimal(0);
			ListResultSet rsChequesSaida = da112Dao.findTesourariaPorTipoBetweenDataAndCtrlCaixa(false, SPV0313.this.da10.getDa10id(), ab15.getAb15id(),
				da60.getDa60dta(), new Date(), da60 != null ? da60.getDa60id() : null);
			
			if (rsChequesSaida != null && rsChequesSaida.size() > 0) {
			    
			    for (int i = 0; i < rsChequesSaida.size(); i++) {
				Integer da112num = rsChequesSaida.getInteger(i, "da112num");
				Date da112dtemis = rsChequesSaida.getDate(i, "da112dtemis");
				Date da112dtvcto = rsChequesSaida.getDate(i, "da112dtvcto");
				String da112cm = rsChequesSaida.getString(i, "da112cm");
				String da112numbco = rsChequesSaida.getString(i, "da112numbco");
				String da112agebco = rsChequesSaida.getString(i, "da112agebco");
				String da112ctabco = rsChequesSaida.getString(i, "da112ctabco");
				String da112clibco = rsChequesSaida.getString(i, "da112clibco");
				Long da112cheque = rsChequesSaida.getLong(i, "da112cheque");
				Decimal valorChequeSaida = rsChequesSaida.getDecimal(i, "valor");
				
				valorSaida = valorSaida.sum(valorChequeSaida);
				
				String chave = ""+da112num + da112dtemis + da112dtvcto + da112cm + da112numbco + da112agebco + da112ctabco + da112clibco + da112cheque;
				
				// se ja existir, dimui o valor
				if (cheques.containsKey(chave)) {
				    
				    Decimal novoValor = cheques.getValorDecimal(chave, "valor").subtract(valorChequeSaida);
				    if (novoValor.compareTo(0.00) == 0) {
					cheques.remove(chave);
				    }
				    else {
					cheques.put(chave, "valor", novoValor);
				    }
				}
				// se nao existir, inclui com valor negativo
				else {
				    
				    cheques.put(chave, new Object[] {da112num, da112dtemis, da112dtvcto, da112cm, da112numbco, da112agebco, da112ctabco, da112clibco, da112cheque, valorChequeSaida.negate()});
				}
				
				// valorCheques ends as incoming minus outgoing. For example, 100 plus 50 in and
				// 100 out gives 50.
				valorCheques = valorCheques.subtract(valorChequeSaida);
			    }
			}

			// atualiza valor saldo
			sprSangria.setValueAt(valorCheques, indiceLinha, "Saldo Atual");
			sprSangria.setValueAt(new Decimal(0), indiceLinha, "Valor");
			sprSangria.setValueAt(valorCheques, indiceLinha, "Saldo Final");
			
			// atualiza cheques
			sprSangria.setValueAt(cheques, indiceLinha, "mapCheques");
			
			// habilita botao de cheques
			sprSangria.setCellEnabled(true, indiceLinha, "Ch");
		    }
		    else {
			// atualiza valor saldo
			sprSangria.setValueAt(valor, indiceLinha, "Saldo Atual");
			sprSangria.setValueAt(new Decimal(0), indiceLinha, "Valor");
			sprSangria.setValueAt(valor, indiceLinha, "Saldo Final");
			
			// desabilita botao de cheques
			sprSangria.setCellEnabled(false, indiceLinha, "Ch");
		    }
		}
		catch (Exception ex) {
		    TelaErro.trataErro(ex, "Erro ao preencher dados do tipo de documento.");
		}
	    }
	};
	// Links the control to the spread so that codes are entered in Tipo and names shown in Nome.
	controleAb15codigo.adicionaComponente(sprSangria, "ab15codigo", "Tipo", true);
	controleAb15codigo.adicionaComponente(sprSangria, "ab15nome", "Nome");

	// The spread gets initial focus; the tab order is spread, observation text, then Gravar.
	super.setComponenteFocoInicial(sprSangria);
	super.setFocusOrder(sprSangria, txtObs, btnGravar);
    }

    /**
     * Returns false to keep the screen from opening. A ValidacaoException is shown as a warning
     * and any other exception goes to the error screen. The order matters: da10 must be resolved
     * before da60, because the open-cash lookup uses the Da10 id and the user's Aa30 id.
     */
    protected boolean isTarefaValida() {

	try {
	    this.spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
	    this.spv0311Bo = ProcessoMultitec.factory.getSPV0311BO();
	    this.da10Dao = RootDAO.factory.getDa10DAO();
	    this.da112Dao = RootDAO.factory.getDa112DAO();
	    this.ab01Dao = RootDAO.factory.getAb01DAO();
	    this.ab15Dao = RootDAO.factory.getAb15DAO();
	    this.ab49Dao = RootDAO.factory.getAb49DAO();
	    this.da60Dao = RootDAO.factory.getDa60DAO();
	    
	    this.config = spv0201Bo.carregaArquivoDeInicializacao();

	    // Without cash control enabled in the configuration, there is nothing to withdraw from, so
	    // the screen refuses to open.
	    if (!this.config.isControleCaixa()) {
		Mensagem.exibirMensagem("O sistema está configurado para não efetuar controle de caixa.");
		return false;
	    }
	    
	    // recupera o codigo da conta corrente no arquivo de configuracao
	    String codigoContaCorrenteLocal = this.config.getCodigoContaCorrenteLocal();
	    // The account code comes from the configuration first. Only when that is null or empty is
	    // the user parameter CONTACORRENTELOCAL tried.
	    if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
		// ou atraves do parametro de usuario CONTACORRENTELOCAL
		codigoContaCorrenteLocal = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
		if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {
		    Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\n" +
			    "Verifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" +
			    "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
		    return false;
		}
	    }

	    // pesquisa pelo codigo da conta corrente local
	    this.da10 = this.da10Dao.findByUniqueKey(codigoContaCorrenteLocal);
	    if (this.da10 == null) {
		Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n" +
			"Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
		return false;
	    }

	    // An account whose Da10di is earlier than now is rejected; a null Da10di is accepted.
	    if (this.da10.getDa10di() != null && this.da10.getDa10di().compareTo(new Date()) < 0) {
		Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
			"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
		return false;
	    }

	    this.aa30 = getVariaveisDoSistema().getUsuarioLogado();

	    // recupera o codigo do lancamento de sangria de caixa
	    String codLctoSangriaCaixa = ab01Dao.findOneStringByCcp("CODLCTOFINSANGRIA", "SPV");
	    
	    this.ab49 = ab49Dao.findByUniqueKey(codLctoSangriaCaixa);
	    if (this.ab49 == null) {
		throw new ValidacaoException("Não foi encontrado o parâmetro SPV-CODLCTOFINSANGRIA ou o mesmo está com conteúdo inválido.");
	    }
	    
	    // The timestamp is fixed once when the screen opens. The same value is shown in the header
	    // and passed to gravarSangriaCaixa.
	    this.dataHora = new Date();

	    // recupera o controle de caixa aberto para o usuario logado
	    this.da60 = da60Dao.findCaixaAbertoByCCAndUsuario(this.da10.getDa10id(), aa30.getAa30id());
	    if (this.da60 == null) {
		throw new ValidacaoException("Não foi encontrado um controle de caixa aberto para o usuário logado.\n" +
			"Conta-corrente/Caixa: "+ da10.getDa10codigo() + " - Usuário: " + getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".");
	    }
	    
	    return true;
	} catch (ValidacaoException ex) {
	    Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
	    return false;
	} catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao abrir tela SPV0313.");
	    return false;
	}
    }

    /**
     * Reads da10, aa30, dataHora and ab49, which isTarefaValida sets, so it needs that method to
     * have run and returned true first.
     */
    protected void windowLoad() {
	this.lblDa10codigo.setText(this.da10.getDa10codigo());
	this.lblDa10nome.setText(this.da10.getDa10nome());
	this.lblAa30user.setText(this.aa30.getAa30user());
	this.lblAa30nome.setText(this.aa30.getAa30nome());
	// The date and time are separated by two spaces in the label.
	this.lblDataHora.setText(new SimpleDateFormat("dd/MM/yyyy  HH:mm").format(this.dataHora));
	
	// The observation is prefilled from the Ab49's Ab23 wording, or left null when there is no
	// Ab23.
	String obs = this.ab49.getAb23ByAb49hp() != null ? this.ab49.getAb23ByAb49hp().getAb23redacao() : null;
	this.txtObs.setValor(obs);
	
	// adiciona uma linha default
	if (this.ab49.getAb15() != null) {
	    // The default row exists only when the Ab49 has an Ab15. That type is placed on row 0 and
	    // the cursor moves to its Valor cell.
	    this.sprSangria.addRow();

	    this.controleAb15codigo.setObjetoIdSpread(ab49.getAb15().getAb15id(), 0);
	    this.sprSangria.editarCelula(0, "Valor");
	    this.sprSangria.requestFocus();
	}
    }
    
    /**
     * Validates every row before anything is saved. Each row needs a type and a non-zero Valor,
     * and no Ab15 may appear twice. The rows go into mapValores keyed by Ab15 with valor,
     * mapCheques and setCheques. After confirmation, the BO call runs on a MultitecSwingThread,
     * and the screen closes only when that thread reports success.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
	try 
	{
	    if (this.sprSangria.getRowCount() == 0) {
		Mensagem.exibirMensagem("Necessário informar valor de sangria.");
		return; 
	    }
	    
	    // valida os tipos de documentos da spread
	    MultiKeyMap mapValores = new MultiKeyMap("valor, mapCheques, setCheques");
	    for (int i = 0; i < this.sprSangria.getRowCount(); i++) {
		Object objAb15 = this.controleAb15codigo.getObjetoInSpread(i);

		if (objAb15 == null) {
		    Mensagem.exibirMensagem("Necessário informar o tipo de documento na sangria.");
		    // On any failed check, the offending cell is opened for editing and the save stops, so
		    // nothing is sent until every row passes.
		    this.sprSangria.editarCelula(i, "Tipo");
		    this.sprSangria.requestFocus();
		    return;
		}
		
		Decimal valor = this.sprSangria.getValorDecimal(i, "Valor");
		// Only zero is rejected here; a negative Valor passes this check.
		if (valor.compareTo(0.00) == 0) {
		    Mensagem.exibirMensagem("Necessário informar o valor na sangria.");
		    this.sprSangria.editarCelula(i, "Valor");
		    this.sprSangria.requestFocus();
		    return;
		}
		
		// tipo de documento como chave
		Ab15 ab15 = (Ab15) objAb15;
		Decimal ab15valor = valor;
		
		// se ja existir o mesmo tipo de documento, emite erro
		if (mapValores.containsKey(ab15)) {
		    Mensagem.exibirMensagem("Há tipo de documento informado mais que uma vez.");
		    this.sprSangria.editarCelula(i, "Tipo");
		    this.sprSangria.requestFocus();
		    return;
		}
		
		// guarda os tipos de documentos
		mapValores.put(ab15, new Object[] {ab15valor, (MultiKeyMap) this.sprSangria.getValueAt(i, "mapCheques"), (Set<String>) this.sprSangria.getValueAt(i, "setCheques")});
	    }
	    
	    // confirma a execucao
	    if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
		return;
	    }

	    MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Efetuando Sangria de Caixa", true) {

		public boolean execucao() throws Exception, ThreadCanceladaException {
		    SPV0313BO bo = ProcessoMultitec.factory.getSPV0313BO();
		    // The thread's control object is handed to the BO before gravarSangriaCaixa runs.
		    bo.setControleThread(this.getControleThread());
		    
		    bo.gravarSangriaCaixa(da10, aa30, dataHora, mapValores, txtObs.getValorString(), ab49, da60);
		    
		    return true;
		}
	    };
	    
	    // The success message and dispose happen only when iniciaExecucao returns true. Otherwise
	    // the dialog stays open with the rows intact.
	    if (thread.iniciaExecucao()) {
		Mensagem.exibirMensagem("Sangria de caixa realizado com sucesso!");
		dispose();
	    }
	}
	catch (ValidacaoException ex) {
	    Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
	}
	catch (Exception ex) {
	    TelaErro.trataErro(ex, "Erro ao gravar sangria de caixa.");
	}
    }
    
    /**
     * Business objects and DAOs, all obtained from the factories in isTarefaValida and null until
     * it runs.
     */
    private SPV0201BO spv0201Bo;
    private SPV0311BO spv0311Bo;
    private Ab01DAO ab01Dao;
    private Ab15DAO ab15Dao;
    private Ab49DAO ab49Dao;
    private Da10DAO da10Dao;
    private Da112DAO da112Dao;
    private Da60DAO da60Dao;

    /**
     * Records resolved in isTarefaValida and read by windowLoad, the row handlers and the save.
     */
    private Aa30 aa30;
    private Ab49 ab49;
    private Da10 da10;
    private Da60 da60;
    private Date dataHora;
    private SPVConfig config;
    
    // controle de navegacao
    private ControleDeNavegacao controleAb15codigo;

    /**
     * Getters expose the components created in initComponents.
     */
    public Label getLabel8() {
        return label8;
    }

    public Label getLblDa10codigo() {
        return lblDa10codigo;
    }

    public Label getLblDa10nome() {
        return lblDa10nome;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLblAa30user() {
        return lblAa30user;
    }

    public Label getLblAa30nome() {
        return lblAa30nome;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblDataHora() {
        return lblDataHora;
    }

    public Label getLabel7() {
        return label7;
    }

    public ScrollPane getScrObs() {
        return scrObs;
    }

    public TextArea getTxtObs() {
        return txtObs;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public ScrollPane getScrSangria() {
        return scrSangria;
    }

    public Spread getSprSangria() {
        return sprSangria;
    }

    /**
     * Components created in initComponents; they are null until it runs.
     */
    private Label label8;
    private Label lblDa10codigo;
    private Label lblDa10nome;
    private Label label1;
    private Label lblAa30user;
    private Label lblAa30nome;
    private Label label4;
    private Label lblDataHora;
    private Label label7;
    private ScrollPane scrObs;
    private TextArea txtObs;
    private Button btnGravar;
    private ScrollPane scrSangria;
    private Spread sprSangria;
}
