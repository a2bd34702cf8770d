/*
 * Provides a Swing window that lists purchase or sale orders and then either removes their
 * approval or reverses their cancellation. isTarefaValida loads one system parameter and two user
 * parameters into fields, btnMostrar uses them to fill the sprDoc grid from Ea01DAO, and btnGravar
 * sends the selected rows to Ea01BO on a worker thread. The Compra/Venda and
 * Desaprovar/Descancelar radio pairs drive which query runs, which hidden key is collected and
 * which business call is made. Double-clicking a grid row opens SCV3001 for that document through
 * a static field on that class.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;

public class SCV3011 extends TelaProcesso
{
	private Button btnGravar;
	private Button btnMostrar;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Panel panel1;
	private Panel pnlPedidos;
	private RadioButton rdoCompra;
	private RadioButton rdoDesaprovar;
	private RadioButton rdoDescancelar;
	private RadioButton rdoVenda;
	private ScrollPane scrDoc;
	private ScrollPane scrObs;
	private Spread sprDoc;
	private TextFieldData txtDataFinal;
	private TextFieldData txtDataInicial;
	private TextArea txtObs;
	
	/**
	 * Obtained in isTarefaValida and only used there to read the CAMPOTOTALGERAL parameter.
	 */
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	/**
	 * Loaded in isTarefaValida; its intValue is passed as the first argument of both listing
	 * queries in btnMostrarActionPerformed.
	 */
	private Decimal campoTotalGeral;
	
	/**
	 * Per-user access parameters loaded in isTarefaValida; btnGravarActionPerformed treats an
	 * intValue of 0 as no access to sale (PV) or purchase (PC) orders.
	 */
	private Decimal acessoPV;
	private Decimal acessoPC;
	
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Label label15;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	/**
	 * Binds the Ab15 lookup to nvgEa01tipo (code) and lblAb15nome (name); its getObjeto is null
	 * until a document type is chosen, which btnMostrar checks first.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private Label label16;

	public SCV3011(Frame parent)
	{
		// The title is set before initComponents, which ends by packing and centring the window on
		// its owner.
		super(parent);
		setTitle("SCV3011 - Desaprovar e Descancelar Pedidos");
		initComponents();
	}
	
	protected void initComponents()
	{
		// begin-user-code
		pnlPedidos = new Panel();
		rdoCompra = new RadioButton();
		rdoVenda = new RadioButton();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label15 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		label16 = new Label();
		scrDoc = new ScrollPane();
		sprDoc = new Spread();
		label3 = new Label();
		panel1 = new Panel();
		rdoDesaprovar = new RadioButton();
		rdoDescancelar = new RadioButton();
		scrObs = new ScrollPane();
		txtObs = new TextArea();
		btnMostrar = new Button();
		btnGravar = new Button();
		label4 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== pnlPedidos ========
		{
			pnlPedidos.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidos.setLayout(null);

			//---- rdoCompra ----
			rdoCompra.setText("Compra");
			pnlPedidos.add(rdoCompra);
			rdoCompra.setBounds(new Rectangle(new Point(11, 15), rdoCompra.getPreferredSize()));

			//---- rdoVenda ----
			rdoVenda.setText("Venda");
			rdoVenda.setSelected(true);
			rdoVenda.setSelectDefault(true);
			pnlPedidos.add(rdoVenda);
			rdoVenda.setBounds(new Rectangle(new Point(78, 15), rdoVenda.getPreferredSize()));

			//---- label1 ----
			label1.setText("Data Inicial");
			pnlPedidos.add(label1);
			label1.setBounds(new Rectangle(new Point(151, 62), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Data Final");
			pnlPedidos.add(label2);
			label2.setBounds(new Rectangle(new Point(151, 84), label2.getPreferredSize()));
			pnlPedidos.add(txtDataInicial);
			txtDataInicial.setBounds(208, 57, 97, txtDataInicial.getPreferredSize().height);
			pnlPedidos.add(txtDataFinal);
			txtDataFinal.setBounds(208, 80, 97, 20);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			pnlPedidos.add(labelBa10tipo);
			labelBa10tipo.setBounds(10, 40, 25, 14);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			pnlPedidos.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(36, 34, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPedidos.add(lblAb15nome);
			lblAb15nome.setBounds(102, 34, 202, 20);

			//---- label15 ----
			label15.setText("N\u00fam. Inicial");
			pnlPedidos.add(label15);
			label15.setBounds(11, 65, 59, 14);

			//---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			pnlPedidos.add(txtNumInicial);
			txtNumInicial.setBounds(73, 58, 69, 19);

			//---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			pnlPedidos.add(txtNumFinal);
			txtNumFinal.setBounds(73, 81, 69, 19);

			//---- label16 ----
			label16.setText("N\u00fam. Final");
			pnlPedidos.add(label16);
			label16.setBounds(11, 88, 54, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPedidos.getComponentCount(); i++) {
					Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPedidos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedidos.setMinimumSize(preferredSize);
				pnlPedidos.setPreferredSize(preferredSize);
			}
		}
		// The content pane uses a null layout, so these fixed bounds are the only placement the
		// panel gets.
		contentPane.add(pnlPedidos);
		pnlPedidos.setBounds(3, 2, 315, 107);

		//======== sprDoc ========
		{
			// Only double clicks act on this listener; see sprDocMouseClicked.
			sprDoc.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprDocMouseClicked(e);
				}
			});
			scrDoc.setViewportView(sprDoc);
		}
		contentPane.add(scrDoc);
		scrDoc.setBounds(5, 127, 895, 485);

		//---- label3 ----
		label3.setText("Duplo clique para visualizar o Pedido");
		contentPane.add(label3);
		label3.setBounds(6, 615, 173, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoDesaprovar ----
			rdoDesaprovar.setText("Desaprovar");
			rdoDesaprovar.setSelectDefault(true);
			rdoDesaprovar.setSelected(true);
			panel1.add(rdoDesaprovar);
			rdoDesaprovar.setBounds(new Rectangle(new Point(22, 31), rdoDesaprovar.getPreferredSize()));

			//---- rdoDescancelar ----
			rdoDescancelar.setText("Descancelar");
			panel1.add(rdoDescancelar);
			rdoDescancelar.setBounds(new Rectangle(new Point(22, 64), rdoDescancelar.getPreferredSize()));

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
		panel1.setBounds(378, 2, 127, 107);

		//======== scrObs ========
		{
			scrObs.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
			scrObs.setViewportView(txtObs);
		}
		contentPane.add(scrObs);
		scrObs.setBounds(563, 2, 338, 72);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(565, 77, 156, 30);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(744, 77, 156, 30);

		//---- label4 ----
		label4.setText("Selecione os pedidos que deseja efetuar a opera\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(5, 110, 338, 14);

		{ // compute preferred size
			// Same bounding-box sizing as the inner panels, applied to the whole content pane so
			// that pack() below has a size to work from.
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
		pack();
		setLocationRelativeTo(getOwner());
		// end-user-code
		
		// RadioButtons
		ButtonGroup bg = new ButtonGroup();
		bg.add(rdoCompra);
		bg.add(rdoVenda);
		
		ButtonGroup bg2 = new ButtonGroup();
		bg2.add(rdoDesaprovar);
		bg2.add(rdoDescancelar);
		
		// Fim RadioButtons
		
		// DAOs
		ea01Dao = RootDAO.factory.getEa01DAO();
		
		// Valores padrões
		txtNumInicial.setValor(0);
		txtNumFinal.setValor(999999999);
		
		//Mult-Busca
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Grid
		sprDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4));
		sprDoc.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDoc.adicionaColuna(new ColunaInteger(false, true, (long) 0, (long) 999999999).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDoc.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(27));
		sprDoc.adicionaColuna(new ColunaDecimal(6, true, 
				new Decimal(-99999999.999999d), new Decimal(99999999.999999d)).setNome("Valor Total").setEditavel(false).setLarguraTexto(15));
		sprDoc.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaData().setNome("Cancelamento").setEditavel(false).setLarguraTexto(10));
		/* Colunas ocultas para Qualificar a seleção ({Id} + No caso do desaprovar deve ser selecionado o 'no aprovar' mais recente) (valor do indice correspondente) */
		sprDoc.adicionaColuna(new ColunaString().setNome("Usuário").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaString().setNome("Usuário Nome").setEditavel(false).setLarguraTexto(20));
		sprDoc.adicionaColuna(new ColunaData().setNome("U. Dt. Aprov.").setEditavel(false).setLarguraTexto(10));
		// The id and ea017id columns are hidden with setVisivel(false); id is filled for every
		// listed row, ea017id only when the grid was loaded in Desaprovar mode.
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ea017id").setVisivel(false).setEditavel(false));
		// Rows come only from btnMostrar; setPermiteInclusao(false) keeps the user from adding
		// rows by hand.
		sprDoc.setPermiteInclusao(false);
		sprDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDoc.configuraSpread();
		
		// Datas
		GregorianCalendar gc = new GregorianCalendar();
		gc.set(GregorianCalendar.DAY_OF_MONTH, gc.getActualMinimum(GregorianCalendar.DAY_OF_MONTH));
		GregorianCalendar gc2 = new GregorianCalendar();
		gc2.set(GregorianCalendar.DAY_OF_MONTH, gc2.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
		txtDataInicial.setValor(gc.getTime());
		txtDataFinal.setValor(gc2.getTime());
		// Fim Datas
		
		// Foco
		setComponenteFocoInicial(rdoVenda);
		
		// Focus follows the screen from filters, to action and notes, to Mostrar, the grid and
		// finally Gravar.
		setFocusOrder(
				rdoCompra, 
				rdoVenda, 
				nvgEa01tipo, 
				txtNumInicial, 
				txtNumFinal,
				txtDataInicial, 
				txtDataFinal, 
				rdoDesaprovar, 
				rdoDescancelar, 
				txtObs, 
				btnMostrar, 
				sprDoc, 
				btnGravar);
		// Fim Foco
	}

	/**
	 * Runs the checks that must pass before the window is used, storing the results in
	 * campoTotalGeral, acessoPC and acessoPV. Each missing parameter shows an information message
	 * and returns false at the first gap; any exception is sent to TelaErro and also yields false.
	 */
	@Override
	protected boolean isTarefaValida()
	{
		try
		{
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			// Validação CampoTotalGeral
			campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (campoTotalGeral == null)
			{
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			// Valida acessoPC nível acesso, PC
			acessoPC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPC");
			if (acessoPC == null)
			{
				Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPC não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			// acessoPV nível acesso
			acessoPV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPV");
			if (acessoPV == null)
			{
				Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPV não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			return true;
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Lists candidate orders for the chosen action: approved ones for Desaprovar, cancelled ones
	 * for Descancelar. A document type is required; without it the user is told, focus goes to the
	 * type field and the grid is left as it was. Number and date limits and the Compra flag come
	 * from the filter fields.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			if(controleEa01tipo.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgEa01tipo.requestFocus();
				return;
			}
			
			// The grid is emptied before loading, so each click replaces rather than appends.
			// setValueAt below addresses row i, which matches the new row only because the grid
			// starts empty and addRow adds one row per result.
			sprDoc.apagarSpread();
			
			// The finally block restores the default cursor whether the query succeeds or throws.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			ListResultSet lr = null;
			// Only the Desaprovar query is restricted by the logged user's Aa30 id and access
			// level; the cancelled-orders query receives neither.
			if (rdoDesaprovar.isSelected())
				lr = ea01Dao.findAprovadosByOperEmisTipoUserNivel(
						campoTotalGeral.intValue(), 
						rdoCompra.isSelected(), 
						txtNumInicial.getValorInteger(), 
						txtNumFinal.getValorInteger(), 
						txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(),
						controleEa01tipo.getObjeto().getValorId(),
						getVariaveisDoSistema().getUsuarioLogado().getAa30id(),
						getVariaveisDoSistema().getUsuarioLogado().getAa30nivelacesso());
			else
				lr = ea01Dao.findCanceladosByOperEmisTipo(
						campoTotalGeral.intValue(), 
						rdoCompra.isSelected(), 
						txtNumInicial.getValorInteger(), 
						txtNumFinal.getValorInteger(), 
						txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(),
						controleEa01tipo.getObjeto().getValorId());
			
			// A null or empty result leaves the grid empty with no message to the user.
			if (lr != null && lr.size() > 0){
				for (int i=0; i < lr.size(); i++){
					sprDoc.addRow();
					sprDoc.setValueAt(lr.getString(i,"ab15codigo"), i, "Tipo");
					sprDoc.setValueAt(lr.getString(i,"ab15nome"), i, "Documento");
					sprDoc.setValueAt(lr.getInteger(i,"ea01num"), i, "Número");
					sprDoc.setValueAt(lr.getDate(i,"ea01dtemis"), i, "Data");
					sprDoc.setValueAt(lr.getString(i,"ab80codigo"), i, "Entidade");
					sprDoc.setValueAt(lr.getString(i,"aa80na"), i, "Nome");
					sprDoc.setValueAt(lr.getDecimal(i,"valortotal"), i, "Valor Total");
					sprDoc.setValueAt(lr.getDate(i,"ea01aprovdata"), i, "Aprovação");
					sprDoc.setValueAt(lr.getDate(i,"ea01cancdata"), i, "Cancelamento");
					
					sprDoc.setValueAt(lr.getLong(i,"ea01id"), i, "id");
					// User, approval-date and ea017id columns are filled only in Desaprovar mode,
					// since only that result set is read for those fields.
					if (rdoDesaprovar.isSelected())
					{
						sprDoc.setValueAt(lr.getString(i,"aa30user"), i, "Usuário");
						sprDoc.setValueAt(lr.getString(i,"aa30nome"), i, "Usuário Nome");
						sprDoc.setValueAt(lr.getDate(i,"ea017data"), i, "U. Dt. Aprov.");
						
						sprDoc.setValueAt(lr.getLong(i,"ea017id"), i, "ea017id");
					}
				}
			}

		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao mostrar pedidos.");
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Performs the chosen action on the selected rows. First the access parameter for the selected
	 * order kind must be non-zero, for example ACESSOPC of 0 with Compra selected stops here with
	 * a message. The user must then confirm, answering No ends without changes, and the business
	 * call runs inside a MultitecSwingThread.
	 */
	private void btnGravarActionPerformed(ActionEvent e)
	{
		try
		{
			// Valida se usuário tem acessoPC
			if (rdoCompra.isSelected())
			{
				if (acessoPC.intValue() == 0)
				{
					Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de compra.", TipoMensagem.INFORMATION);
					return;
				}
			}				
			else
			{
				if (acessoPV.intValue() == 0)
				{
					Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de venda.", TipoMensagem.INFORMATION);
					return;
				}
			}
			
			// Confirmação do usuário
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
				try
				{
					// The work runs in execucao, so grid selection and radio states are read there
					// at execution time, not when the button was clicked.
					MultitecSwingThread mt = new MultitecSwingThread("Aguarde... Desaprovando/Descancelando Documentos", true)
					{
						
						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException
						{
							Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
							// Handing the thread control to the BO ties the business process to
							// this MultitecSwingThread.
							ea01BO.setControleThread(this.getControleThread());
							
							List<Long> selecao = new ArrayList<Long>();
							
							// Every selected row contributes one key. In Desaprovar mode it is the
							// hidden ea017id value; which key is read otherwise is decided by the
							// same conditional.
							for (int i=0; i < sprDoc.getRowCount(); i++)
								if (sprDoc.isRowSelected(i))
									selecao.add(sprDoc.getValorLong(i, rdoDesaprovar.isSelected() ? "ea017id" : "Id"));
							
							// An empty selection throws ValidacaoException before any business
							// call, so nothing is changed.
							if (selecao.size() == 0)
								throw new ValidacaoException("Não foram selecionados pedidos para efetuar a operação.");
							
							// Chama BO
							if (rdoDesaprovar.isSelected())
								ea01BO.desaprovarDocumentos(rdoVenda.isSelected(), selecao, txtObs.getValorString(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());
							else
								ea01BO.descancelarDocumentos(selecao, txtObs.getValorString(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());
							
							return true;
						}
					};
					
					// A successful run shows the message for the action performed and closes the
					// window, so a new listing requires reopening the task.
					if (mt.iniciaExecucao())
					{
						Mensagem.exibirMensagem(rdoDesaprovar.isSelected() ? "Desaprovação efetuada com sucesso!" : "Descancelamento efetuado com sucesso!");
						dispose();
					}
				}
				catch(ValidacaoException error)
				{
					Mensagem.exibirMensagem(error.getMessage(), TipoMensagem.WARNING);
				}
				catch (Exception error)
				{
					// Other exceptions are rethrown to the outer catch, which reports them through
					// TelaErro with the generic message.
					throw error;
				}
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao desaprovar/descancelar pedidos.");
		}
	}

	/**
	 * On a double click, opens SCV3001 for the selected row's document id. An empty grid, no
	 * selected row or a null id do nothing. The id is stored in the static
	 * SCV3001.idDocSendoVisualizado before the new window is constructed. MultitecRuntimeException
	 * is ignored silently, and other exceptions go to TelaErro.
	 */
	private void sprDocMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2)
		{
			try
			{
				if (sprDoc.getRowCount() <= 0)
					return;

				// getSelectedRow returns a row index (-1 when none is selected), not a count,
				// despite the variable name.
				int qtd = sprDoc.getSelectedRow();
				if (qtd >= 0)
				{
					Long idDoc = sprDoc.getValorLong(qtd,"id");
					if (idDoc != null)
					{
						SCV3001.idDocSendoVisualizado = idDoc;
						SCV3001 tarefa = new SCV3001(this);
						tarefa.setVisible(true);
					}
				}
			}
			catch (MultitecRuntimeException error) {}
			catch (Exception error)
			{
				TelaErro.trataErro(error, "Erro ao visualizar pedido.");
			}
		}
	}

	
	
	
	/**
	 * These getters expose the components built in initComponents; they return the same instances
	 * the handlers above read, so changing their state affects the next Mostrar or Gravar.
	 */
	public Button getBtnGravar(){
		return btnGravar;
	}
	public Button getBtnMostrar(){
		return btnMostrar;
	}
	public Label getLabel1(){
		return label1;
	}
	public Label getLabel2(){
		return label2;
	}
	public Label getLabel3(){
		return label3;
	}
	public Panel getPanel1(){
		return panel1;
	}
	public Panel getPnlPedidos(){
		return pnlPedidos;
	}
	public RadioButton getRdoCompra(){
		return rdoCompra;
	}
	public RadioButton getRdoDesaprovar(){
		return rdoDesaprovar;
	}
	public RadioButton getRdoDescancelar(){
		return rdoDescancelar;
	}
	public RadioButton getRdoVenda(){
		return rdoVenda;
	}
	public ScrollPane getScrDoc(){
		return scrDoc;
	}
	public ScrollPane getScrObs(){
		return scrObs;
	}
	public Spread getSprDoc(){
		return sprDoc;
	}
	public TextFieldData getTxtDataFinal(){
		return txtDataFinal;
	}
	public TextFieldData getTxtDataInicial(){
		return txtDataInicial;
	}
	public TextArea getTxtObs(){
		return txtObs;
	}
	
	
}
