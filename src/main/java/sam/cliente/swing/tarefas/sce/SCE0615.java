/*
 * A Swing dialog that collects a product code range, a start and end date and a commit mode, then
 * runs SCE0615BO.sintetizarLctosGeradosSPP in a background thread. initComponents lays out every
 * widget with absolute bounds and wires two navigation controllers, limited to Ab50 rows with
 * ab50mps = 1, to the code fields and to the button list. The OK handler asks for confirmation,
 * then passes the button list's range clause, both dates, the commit choice and a shared list to
 * the business call. In every path it ends by showing whatever entries that list holds.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0615BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SCE0615 extends TelaProcesso 
{
	private Panel pnlPeriodo;
	private Label label1;
	private TextFieldData txtDataIni;
	private Label label3;
	private TextFieldData txtDataFin;
	private Button btnOk;
	private Label label2;
	private Label label4;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private Panel panel1;
	private RadioButton rdoEfetivacaoFinalProcesso;
	private RadioButton rdoEfetivacaoCadaProduto;
	
	/**
	 * The title is set before initComponents runs, and initComponents ends with pack(), so the
	 * dialog's size comes only from the component bounds set there.
	 */
	public SCE0615(Frame parent) {
		super(parent);
		this.setTitle("SCE0615 - Sintetizar lançamentos gerados pelo SPP");
		initComponents();
	}
	
	/**
	 * Builds the whole screen. Every container uses a null layout, so each component appears only
	 * because of its explicit setBounds call. The navigation, button list and date setup comes
	 * after pack() because it changes behaviour, not geometry.
	 */
	protected void initComponents() 
	{
		pnlPeriodo = new Panel();
		label1 = new Label();
		txtDataIni = new TextFieldData();
		label3 = new Label();
		txtDataFin = new TextFieldData();
		btnOk = new Button();
		label2 = new Label();
		label4 = new Label();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel1 = new Panel();
		rdoEfetivacaoFinalProcesso = new RadioButton();
		rdoEfetivacaoCadaProduto = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, a component added without setBounds keeps a zero size and stays
		// invisible.
		contentPane.setLayout(null);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodo.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlPeriodo.add(label1);
			label1.setBounds(9, 23, 37, 14);
			pnlPeriodo.add(txtDataIni);
			txtDataIni.setBounds(50, 16, 81, 21);

			//---- label3 ----
			label3.setText("Final");
			pnlPeriodo.add(label3);
			label3.setBounds(9, 50, 37, 14);
			pnlPeriodo.add(txtDataFin);
			txtDataFin.setBounds(50, 43, 81, 21);

			{ // compute preferred size
				// A null layout reports no useful preferred size, so one is derived from the
				// children's far edges plus the right and bottom insets. Here the widest and
				// lowest child is txtDataFin at 50+81=131 by 43+21=64. This loop must run after
				// the children's setBounds calls, or every bound would still be zero.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPeriodo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodo.setMinimumSize(preferredSize);
				pnlPeriodo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(6, 141, 141, 74);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		// The anonymous listener only forwards the event, so all OK logic lives in
		// btnOkActionPerformed.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(418, 163, 110, 34);

		//---- label2 ----
		label2.setText("<html><center><b>Os produtos fabricados no m\u00eas/ano informado perder\u00e3o o controle de lote/s\u00e9rie. Para cada produto processado ser\u00e1 executada a atualiza\u00e7\u00e3o de lan\u00e7amentos a partir do per\u00edodo inicial informado.</b></center></html>");
		label2.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label2);
		label2.setBounds(59, 5, 472, 50);

		//---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(5, 5, 49, 52);

		//======== pnlItens ========
		{
			pnlItens.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlItens.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			pnlItens.add(lblInicial);
			lblInicial.setBounds(10, 19, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItens.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			pnlItens.add(lblFinal);
			lblFinal.setBounds(10, 47, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItens.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naInicial);
			lblab50naInicial.setBounds(181, 15, 287, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naFinal);
			lblab50naFinal.setBounds(181, 41, 287, 20);
			pnlItens.add(btlAb50);
			btlAb50.setBounds(475, 21, 40, 31);

			{ // compute preferred size
				// The same extent rule applies here. btlAb50 reaches x 475+40=515, and the
				// second-row field and label reach y 41+20=61, before the border insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItens.getComponentCount(); i++) {
					Rectangle bounds = pnlItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItens.setMinimumSize(preferredSize);
				pnlItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItens);
		pnlItens.setBounds(6, 71, 524, 69);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Efetiva\u00e7\u00e3o do processo no banco de dados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoEfetivacaoFinalProcesso ----
			rdoEfetivacaoFinalProcesso.setText("apenas no final do processo");
			// The first option starts selected, so the commit-only-at-the-end mode is used unless
			// the user changes it.
			rdoEfetivacaoFinalProcesso.setSelectDefault(true);
			rdoEfetivacaoFinalProcesso.setSelected(true);
			panel1.add(rdoEfetivacaoFinalProcesso);
			rdoEfetivacaoFinalProcesso.setBounds(15, 19, 157, rdoEfetivacaoFinalProcesso.getPreferredSize().height);

			//---- rdoEfetivacaoCadaProduto ----
			rdoEfetivacaoCadaProduto.setText("a cada produto processado");
			panel1.add(rdoEfetivacaoCadaProduto);
			// Unlike the first option, whose width is fixed at 157, this one is sized wholly from
			// its preferred size at (15, 45).
			rdoEfetivacaoCadaProduto.setBounds(new Rectangle(new Point(15, 45), rdoEfetivacaoCadaProduto.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		contentPane.add(panel1);
		panel1.setBounds(150, 141, 264, 74);

		{ // compute preferred size
			// The window extent uses the same rule. label2 gives the widest edge at 59+472=531,
			// and the bottom row of panels gives the lowest at 141+74=215. pack() then sizes the
			// dialog to this plus its decorations.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack() must come before setLocationRelativeTo so that centering uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		
		// The group makes the two options mutually exclusive. Only
		// rdoEfetivacaoFinalProcesso.isSelected() is read later, so choosing the other option
		// simply sends false.
		ButtonGroup btgEfetivacaoDados = new ButtonGroup();
		btgEfetivacaoDados.add(rdoEfetivacaoFinalProcesso);
		btgEfetivacaoDados.add(rdoEfetivacaoCadaProduto);
		
		
		//******* NAVEGAÇÃO ************//
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer keyCode)
			{
				String where = "ab50mps = 1 "+ RootDAO.getWherePadrao("And", Ab50.class, SCE0615.this.getIdClientServer());
				
				return ParametrosWhere.createWhere( where );
			}
		};
		// Binds the code field to column ab50codigo and the bevelled label to aa50na, so a chosen
		// row fills both.
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		// The end-code controller repeats the start filter exactly. A change to one filter should
		// be made in the other too, or the two bounds could draw from different row sets.
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer keyCode)
			{
				String where = "ab50mps = 1 "+ RootDAO.getWherePadrao("And", Ab50.class, SCE0615.this.getIdClientServer());
				
				return ParametrosWhere.createWhere( where );
			}
		};
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		//********* BUTTON LIST *********//
		String[] head = {"ab50codigo;Código", "aa50na;Descrição"};
		// The button list is built on the two controllers. btnOkActionPerformed later reads its
		// getWhereInicialFinal clause as the product range.
		btlAb50.configurarButtonList(this, "Itens",  head, controleAb50itemInicial, controleAb50itemFinal);
		
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		
		//********* FORMATAÇÃO DATA ************//
		txtDataIni.setPattern(2);
		txtDataIni.setExibeDefault(true);
		
		txtDataFin.setPattern(2);
		txtDataFin.setExibeDefault(true);
		
		// Focus starts on the start code field. Tab order follows the screen from codes to dates,
		// commit options and OK.
		super.setComponenteFocoInicial( nvgAb50codigoInicial );
		super.setFocusOrder( nvgAb50codigoInicial, nvgAb50codigoFinal, txtDataIni, txtDataFin, rdoEfetivacaoFinalProcesso, rdoEfetivacaoCadaProduto, btnOk );
	}
	
	/**
	 * itensProcessados is created outside the try so that the finally block can reach it. The
	 * background task captures the same instance, so entries added during the run are visible here
	 * afterwards.
	 */
	private void btnOkActionPerformed(ActionEvent e)
	{		
		List<String> itensProcessados = new ArrayList<String>();
		
		try
		{
			int op =  Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION);
			
			// A return of 1 stops before any work starts. The finally block still runs, but it
			// finds an empty list and shows nothing.
			if( op == 1 )return;
			
			// The overridden execucao holds the work run by this thread object. Returning true
			// there reports a normal finish.
			MultitecSwingThread msThread = new MultitecSwingThread("Aguarde... Executando processo", true)
			{
				@Override
				public boolean execucao() throws Exception , ThreadCanceladaException
				{
					SCE0615BO sce0615BO = ProcessoMultitec.factory.getSCE0615BO();
					// The business object receives this thread's control object before the call,
					// so it has access to it for the whole run.
					sce0615BO.setControleThread(getControleThread());
					
					
					// The boolean is true when changes should be committed only at the end of the
					// process. Entries the business call adds go into the shared list.
					sce0615BO.sintetizarLctosGeradosSPP( btlAb50.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFin.getValorDate(), rdoEfetivacaoFinalProcesso.isSelected(), itensProcessados );
					
					return true;
				}
			};
			
			// On success the dialog shows a message and disposes itself. When iniciaExecucao
			// returns false, the dialog stays open so the user can retry.
			if( msThread.iniciaExecucao() )
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		}
		catch (ValidacaoException ve) 
		{
			// A ValidacaoException is shown as a plain warning. Every other exception goes to
			// TelaErro with a fixed context message.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
			return;
		}
		catch (Exception ex) 
		{
			TelaErro.trataErro(ex, "Erro ao sintetizar lançamentos gerados pelo SPP.");
			return;
		}
		finally
		{
			// Runs on success, on cancellation, on error and after dispose(). Any entries already
			// in the list are therefore shown even when the process failed partway.
			exibirItensProcessados(itensProcessados);
		}
	}
	
	/**
	 * Does nothing for a null or empty list. Otherwise it shows the entries, in their list order,
	 * in a 250×250 scrollable single-selection list.
	 */
	private void exibirItensProcessados(List<String> itensProcessados)
	{
		if( itensProcessados == null || itensProcessados.size() == 0 )return;
		
		Panel panel = new Panel();
		panel.setPreferredSize(new Dimension(250, 250));
		panel.setLayout(new BorderLayout());
		
		ListComponent lstItensProcessados = new ListComponent();
		
		for(String strItem : itensProcessados)
		{
			lstItensProcessados.addItem(strItem);
		}
		
		lstItensProcessados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		ScrollPane scrItensProcessados = new ScrollPane();
		scrItensProcessados.setViewportView( lstItensProcessados );
		
		lstItensProcessados.setLayoutOrientation( 0 );
		
		panel.add(scrItensProcessados);
		
		// With a null parent the dialog does not depend on this window, which may already be
		// disposed. The call blocks until the user closes it.
		JOptionPane.showMessageDialog(null, panel, "Itens processados", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * These accessors return the same component instances that initComponents created, not copies.
	 * Since the constructor calls initComponents, they are all set once construction completes.
	 */
	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}


	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}


	public Panel getPanel1() {
		return panel1;
	}


	public RadioButton getRdoEfetivacaoFinalProcesso() {
		return rdoEfetivacaoFinalProcesso;
	}


	public RadioButton getRdoEfetivacaoCadaProduto() {
		return rdoEfetivacaoCadaProduto;
	}
}
