/*
 * Builds a screen that lists the logged user's inconsistencies on purchase or sales documents and
 * releases them in bulk with a justification. The user picks Compra or Venda, a document type,
 * number and issue-date ranges, and Mostrar queries Ea07DAO to fill the spread; the third
 * constructor can instead pass document ids that windowLoad loads directly. Loading and unlocking
 * use values read in isTarefaValida: CAMPOTOTALGERAL picks the value column, and ACESSOPC and
 * ACESSOPV gate Desbloquear. Desbloquear sends every row's ea07id with its ea01id to
 * ConsistenciaAuxiliarBO on a worker thread. Two inner modal dialogs show a row's script message
 * and edit its internal note, which is saved through Ea01DAO and copied to every row of the same
 * document.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.ConsistenciaAuxiliarBO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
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
import sam.dao.srf.Ea07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;

public class SCV3012 extends TelaProcesso{
	private Panel pnlPedidos;
	private RadioButton rdoCompra = null;
	private RadioButton rdoVenda = null;
	private Label label1 = null;
	private Label label2 = null;
	private TextFieldData txtDataInicial = null;
	private TextFieldData txtDataFinal = null;
	private Label lblAb15nome = null;
	private TextFieldNavegacao nvgEa01tipo = null;
	private Label labelBa10tipo = null;
	private Label label15 = null;
	private Label label16 = null;
	private TextFieldInteger txtNumFinal = null;
	private TextFieldInteger txtNumInicial = null;
	private Label label4 = null;
	private ScrollPane scrDoc = null;
	private Spread sprDoc = null;
	private Label label3 = null;
	private Button btnMostrar = null;
	private ScrollPane scrollPane1 = null;
	private TextArea txtJustificativa = null;
	private Label label6 = null;
	private Button btnDesbloquear = null;
	/**
	 * Operation requested by the caller: false makes windowLoad select Venda and true selects
	 * Compra; it is also passed to the id-based query.
	 */
	private boolean compra = false;
	private Label label124 = null;
	/**
	 * Document ids given by the third constructor; when null or empty windowLoad loads nothing and
	 * the user must filter with Mostrar.
	 */
	private List<Long> ea01ids;
	/**
	 * Binds nvgEa01tipo and lblAb15nome to an Ab15 record; getObjeto stays null until a type is
	 * chosen, and Mostrar refuses to run without it.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private Ea01DAO ea01Dao;
	private Ea07DAO ea07Dao;
	private Ab01DAO ab01Dao;
	/**
	 * Number of the document value column shown as Valor Total, e.g. 3 reads ea01vlr3; assigned
	 * only in isTarefaValida.
	 */
	private Decimal campoTotalGeral;
	/**
	 * User parameters read in isTarefaValida; Desbloquear treats zero as no access for that
	 * operation and any other value as allowed.
	 */
	private Decimal acessoPV;
	private Decimal acessoPC;
	
	/**
	 * Construtor da classe.
	 */
	public SCV3012(Frame frame){
		// Unlike the two Dialog-owned constructors, this one does not make the screen modal.
		super(frame);
		setTitle("SCV3012 - Desbloqueio de Documentos Inconsistentes");
		initComponents();
	}

	/**
	 * Construtor da classe.
	 * @param dialog
	 */
	public SCV3012(Dialog dialog){
		super(dialog);
		setTitle("SCV3012 - Desbloqueio de Documentos Inconsistentes");
		initComponents();
		setModal(true);
	}

	/**
	 * Construtor da classe.
	 */
	public SCV3012(Dialog owner,boolean compra,Integer ea01numi,Integer ea01numf,Date ea01dtemisi,Date ea01dtemisf,List<Long> ea01ids) {
		super(owner);
		setTitle("SCV3012 - Desbloqueio de Documentos Inconsistentes");
		initComponents();
		// Assigned after initComponents so these values replace the defaults it sets, the 0 to
		// 999999999 number range and the current month.
		this.compra = compra;
		txtNumInicial.setValor(ea01numi);
		txtNumFinal.setValor(ea01numf);
		txtDataInicial.setValor(ea01dtemisi);
		txtDataFinal.setValor(ea01dtemisf);
		this.ea01ids = ea01ids;
		setModal(true);
	}

	/**
	 * Cria os componentes.
	 */
	protected void initComponents() {
		// The column names given to the spread here are the keys that every later getValor and
		// setValueAt call uses, so renaming a column means renaming those lookups too.
		pnlPedidos = new Panel();
		rdoCompra = new RadioButton();
		rdoVenda = new RadioButton();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		lblAb15nome = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		labelBa10tipo = new Label();
		label15 = new Label();
		label16 = new Label();
		txtNumFinal = new TextFieldInteger();
		txtNumInicial = new TextFieldInteger();
		label4 = new Label();
		scrDoc = new ScrollPane();
		sprDoc = new Spread(){
			@Override
			protected boolean processKeyBinding(KeyStroke ks, KeyEvent e,int condition, boolean pressed) {
				// Ctrl+S, or the multiply key on the numeric keypad, opens the selected row's Msg
				// Script text in a larger viewer instead of reaching the table's normal bindings.
				if ((
						(e.isControlDown() && ks.getKeyCode()==KeyEvent.VK_S)
				) || (
						(ks.getKeyCode()==KeyEvent.VK_MULTIPLY) //tecla no numérico
				)){
					int sprDocSel = sprDoc.getSelectedRow();
					// With no row selected nothing opens, but the key is still consumed by the
					// true return below.
					if (sprDocSel >= 0){
						String msgScript = sprDoc.getValorString(sprDocSel,"Msg Script");
						InnerClassAuxScript auxScript = new InnerClassAuxScript(msgScript);
						auxScript.setVisible(true);
						// setVisible blocks because the viewer is modal, so dispose runs only
						// after the user presses OK.
						auxScript.dispose();
					}
					return true; //não processa a tecla novamente, zerando a edição
				}
				return super.processKeyBinding(ks, e, condition, pressed);
			}
		};
		label3 = new Label();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		txtJustificativa = new TextArea();
		label6 = new Label();
		btnDesbloquear = new Button();
		label124 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child below is placed with setBounds, and the preferred size is
		// computed from those bounds at the end.
		contentPane.setLayout(null);

		//======== pnlPedidos ========
		{
			pnlPedidos.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidos.setLayout(null);

			//---- rdoCompra ----
			rdoCompra.setText("Compra");
			rdoCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoCompraActionPerformed(e);
				}
			});
			pnlPedidos.add(rdoCompra);
			rdoCompra.setBounds(new Rectangle(new Point(10, 14), rdoCompra.getPreferredSize()));

			//---- rdoVenda ----
			rdoVenda.setText("Venda");
			// Venda starts selected, matching the default of compra being false.
			rdoVenda.setSelected(true);
			rdoVenda.setSelectDefault(true);
			rdoVenda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoVendaActionPerformed(e);
				}
			});
			pnlPedidos.add(rdoVenda);
			rdoVenda.setBounds(new Rectangle(new Point(77, 14), rdoVenda.getPreferredSize()));

			//---- label1 ----
			label1.setText("Data Inicial");
			pnlPedidos.add(label1);
			label1.setBounds(new Rectangle(new Point(149, 62), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Data Final");
			pnlPedidos.add(label2);
			label2.setBounds(new Rectangle(new Point(149, 85), label2.getPreferredSize()));
			pnlPedidos.add(txtDataInicial);
			txtDataInicial.setBounds(205, 57, 97, txtDataInicial.getPreferredSize().height);
			pnlPedidos.add(txtDataFinal);
			txtDataFinal.setBounds(205, 81, 97, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPedidos.add(lblAb15nome);
			lblAb15nome.setBounds(97, 33, 205, 20);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			pnlPedidos.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(32, 33, 64, 20);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			pnlPedidos.add(labelBa10tipo);
			labelBa10tipo.setBounds(8, 39, 25, 14);

			//---- label15 ----
			label15.setText("N\u00fam. Inicial");
			pnlPedidos.add(label15);
			label15.setBounds(9, 66, 59, 14);

			//---- label16 ----
			label16.setText("N\u00fam. Final");
			pnlPedidos.add(label16);
			label16.setBounds(9, 89, 54, 14);

			//---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			pnlPedidos.add(txtNumFinal);
			txtNumFinal.setBounds(71, 82, 69, 19);

			//---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			pnlPedidos.add(txtNumInicial);
			txtNumInicial.setBounds(71, 59, 69, 19);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already inside each child's
				// coordinates. E.g. txtDataInicial at x 205 with width 97 reaches 302 before
				// insets.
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
		contentPane.add(pnlPedidos);
		pnlPedidos.setBounds(2, 0, 311, 107);

		//---- label4 ----
		label4.setText("F7 para retirar pedidos que n\u00e3o deseja desbloquear");
		contentPane.add(label4);
		label4.setBounds(4, 108, 260, 14);

		//======== scrDoc ========
		{

			//---- sprDoc ----
			sprDoc.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprDocMouseClicked(e);
				}
			});
			scrDoc.setViewportView(sprDoc);
		}
		contentPane.add(scrDoc);
		scrDoc.setBounds(4, 124, 839, 486);

		//---- label3 ----
		label3.setText("Duplo clique para visualizar o Pedido");
		contentPane.add(label3);
		label3.setBounds(5, 613, 173, 14);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(633, 36, 185, 30);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtJustificativa);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(321, 20, 302, 85);

		//---- label6 ----
		label6.setText("Justificativa");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(322, 7), label6.getPreferredSize()));

		//---- btnDesbloquear ----
		btnDesbloquear.setText("Desbloquear");
		btnDesbloquear.setMnemonic('D');
		btnDesbloquear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnDesbloquearActionPerformed(e);
			}
		});
		contentPane.add(btnDesbloquear);
		btnDesbloquear.setBounds(633, 75, 185, 30);

		//---- label124 ----
		label124.setText("Ctrl S para visualizar melhor a mensagem do script");
		contentPane.add(label124);
		label124.setBounds(320, 613, 258, 14);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same edge-based sizing for the window: scrDoc at x 4 with width 839 reaches 843, the
			// widest child, and the labels at y 613 with height 14 reach 627, the lowest edge.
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
		// pack has to follow the size computation so the dialog takes the size just set, and
		// centering comes after so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Grouping makes the two radio buttons mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCompra);
		group.add(rdoVenda);
		

		ea07Dao = RootDAO.factory.getEa07DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		//Inicialização dos campos da tela
		txtNumInicial.setValor(0);
		txtNumFinal.setValor(999999999);
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo,"ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// ea01id and ea07id are hidden but carry the keys used to open the document, edit its note
		// and unlock its inconsistencies.
		sprDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(05));
		sprDoc.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDoc.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprDoc.adicionaColuna(new ColunaString().setNome("Cód").setEditavel(false).setLarguraTexto(03));
		sprDoc.adicionaColuna(new ColunaString().setNome("Consistência").setEditavel(false).setLarguraTexto(20));
		sprDoc.adicionaColuna(new ColunaString().setNome("Msg Script").setEditavel(false).setLarguraTexto(100));
		sprDoc.adicionaColuna(new ColunaDecimal(6,true,new Decimal(-9.9999999999999E07),new Decimal(9.9999999999999E07)).setNome("Valor Total").setEditavel(false).setLarguraTexto(14));
		sprDoc.adicionaColuna(new ColunaString().setNome("CPg").setEditavel(false).setLarguraTexto(03));
		sprDoc.adicionaColuna(new ColunaString().setNome("Cond Pagto").setEditavel(false).setLarguraTexto(15));
		// The button column runs botaoAlteraObs1Action; instance field initializers run before the
		// constructor body calls initComponents, so the action is already set here.
		sprDoc.adicionaColuna(new ColunaBotao("Alterar Obs Uso Interno",botaoAlteraObs1Action).setNome("Alterar Obs Uso Interno").setLarguraTexto(20));
		sprDoc.adicionaColuna(new ColunaString().setNome("Obs Uso Interno").setEditavel(false).setLarguraTexto(250));
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false).setEditavel(false));
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("ea07id").setVisivel(false).setEditavel(false));
		sprDoc.setPermiteInclusao(false);
		// With auto resize off, columns keep their set text widths, such as 100 and 250, instead
		// of being squeezed into the viewport width.
		sprDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDoc.configuraSpread();

		// Default dates span the current month: the day is set to the calendar's actual minimum,
		// 1, and actual maximum, e.g. 30 in a 30-day month or 29 in a leap February; the time of
		// day stays at the current time.
		Calendar data1 = new GregorianCalendar();
		data1.set(Calendar.DATE,data1.getActualMinimum(Calendar.DATE));
		Calendar data2 = new GregorianCalendar();
		data2.set(Calendar.DATE,data2.getActualMaximum(Calendar.DATE));
		txtDataInicial.setValor(data1.getTime());
		txtDataFinal.setValor(data2.getTime());
		
		super.setComponenteFocoInicial(rdoCompra);
		
		super.setFocusOrder(rdoCompra,rdoVenda,nvgEa01tipo,txtNumInicial,txtNumFinal,txtDataInicial,txtDataFinal,
				txtJustificativa,btnMostrar,sprDoc,btnDesbloquear);
	}

	@Override
	protected boolean isTarefaValida() {
		// Each missing parameter shows a message and returns false, skipping the later checks; any
		// exception also returns false.
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			//vefifica se possui o parâmetro CAMPOTOTALGERAL
			campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL","CAS");
			if(campoTotalGeral==null){
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			//Verifica se possui o parâmetro ACESSOPC nos parâmetros de usuários
			acessoPC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPC");
			if(acessoPC==null){
				Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPC não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			//Verifica se possui o parâmetro ACESSOPV nos parâmetros de usuários
			acessoPV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPV");
			if(acessoPV==null){
				Mensagem.exibirMensagem("Parâmetro de usuário ACESSOPV não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {
		try{
			//Seleciona a operação recebida no construtor
			if(!compra){
				rdoVenda.setSelected(true);
				rdoVendaActionPerformed(null);
			}else{
				rdoCompra.setSelected(true);
				rdoCompraActionPerformed(null);
			}
			//Quando recebe documentos, mostra somente as inconsistências deles
			if(ea01ids!=null && ea01ids.size()>0){
				// This overload filters only by the given ids and the compra flag, ignoring the
				// type, number and date fields; it needs campoTotalGeral, which only
				// isTarefaValida assigns.
				ListResultSet resultSet = ea07Dao.findInconsistenciasByUsuarioTipoData(getVariaveisDoSistema().getUsuarioLogado().getValorId(),compra,ea01ids,campoTotalGeral.intValue());
				// mostrarPedidos ignores a null or empty result, so the message below shows over
				// an empty spread.
				mostrarPedidos(resultSet);
				if(resultSet==null || resultSet.size()==0){
					Mensagem.exibirMensagem("Não foram encontrados pedidos ainda não desbloqueados pelo usuário logado.\n" +
							"Verifique a seleção dos pedidos, configurações ou efetue novo filtro.");
				}
			}
		}catch(Exception e) {
			TelaErro.trataErro(e,"Erro ao carregar tarefa SCV3012.");
		}

	}

	/**
	 * Limpa a spread quando houver compra.
	 * @param e
	 */
	private void rdoCompraActionPerformed(ActionEvent e) {
		try {
			// Clearing keeps rows fetched for the other operation from being unlocked, since
			// Desbloquear checks access from the radio state at click time and sends every row.
			sprDoc.apagarSpread();
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao escolher operação de Compra.");
		}
	}
	/**
	 * Limpa a spread quando houver venda
	 * @param e
	 */
	private void rdoVendaActionPerformed(ActionEvent e) {
		try {
			sprDoc.apagarSpread();		
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao escolher operação de Venda.");
		}
	}

	/**
	 * Método que chama a tarefa SCV3001 para visualização do pedido selecionado na spread com duplo clique.
	 * @param e
	 */
	private void sprDocMouseClicked(MouseEvent e) {
		// Only double clicks open the document; a single click just selects the row.
		if(e.getClickCount()==2){
			try{
				if(sprDoc.getRowCount()<=0){
					return;
				}
				int linhaSpread = sprDoc.getSelectedRow();
				if(linhaSpread>=0){
					Long ea01id = sprDoc.getValorLong(linhaSpread,"ea01id");
					if(ea01id!=null){
						// The document id reaches SCV3001 through its static field, so it has to
						// be set before that screen is constructed.
						SCV3001.idDocSendoVisualizado = ea01id;
						new SCV3001(this).setVisible(true);
					}
				}
			} catch (MultitecRuntimeException e2) {
				// A MultitecRuntimeException is dropped without any message.
				return;
			}catch (Exception e1) {
				TelaErro.trataErro(e1,"Erro ao visualizar pedido.");
			}
		}
	}

	/**
	 * Preenche a spread com todos os pedidos bloqueados.
	 * @param e
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The type is the only required filter; number and date fields are passed as they are.
			if(controleEa01tipo.getObjeto()==null){
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgEa01tipo.requestFocus();
				return;
			}
			// The wait cursor is restored in finally, whatever the outcome.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Cleared first because mostrarPedidos writes rows by index starting at 0.
			sprDoc.apagarSpread();
			ListResultSet resultSet = ea07Dao.findInconsistenciasByUsuarioTipoData(getVariaveisDoSistema().getUsuarioLogado().getValorId(),
					controleEa01tipo.getObjeto().getValorId(),rdoCompra.isSelected(),txtNumInicial.getValorInteger(),txtNumFinal.getValorInteger(),
					txtDataInicial.getValorDate(),txtDataFinal.getValorDate(),campoTotalGeral.intValue());
			mostrarPedidos(resultSet);
			if(resultSet==null || resultSet.size()==0){
				Mensagem.exibirMensagem("Não foram encontradas consistências para o usuário logado para serem desbloqueadas.");
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao mostrar pedidos.");
		}finally{
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Preenche a spread com o resultado da consulta.
	 */
	private void mostrarPedidos(ListResultSet resultSet) {
		// A null or empty result leaves the spread unchanged.
		if(resultSet!=null && resultSet.size()>0){
			// Row i of the result is written to spread row i after addRow, which assumes the
			// spread was empty on entry; both callers clear it first.
			for(int i=0;i<resultSet.size();i++){
				sprDoc.addRow();
				sprDoc.setValueAt(resultSet.getString(i, "ab15codigo"),i,"Tipo");
				sprDoc.setValueAt(resultSet.getInteger(i, "ea01num"),i,"Número");
				sprDoc.setValueAt(resultSet.getDate(i, "ea01dtemis"),i,"Data");
				sprDoc.setValueAt(resultSet.getString(i, "ab80codigo"),i,"Entidade");
				sprDoc.setValueAt(resultSet.getString(i, "aa80na"),i,"Nome");
				sprDoc.setValueAt(resultSet.getString(i, "ab05codigo"),i,"Cód");
				sprDoc.setValueAt(resultSet.getString(i, "ab05descr"),i,"Consistência");
				sprDoc.setValueAt(resultSet.getString(i, "ea07msgcons"),i,"Msg Script");
				// Column name is built at run time, e.g. campoTotalGeral 2 reads ea01vlr2.
				sprDoc.setValueAt(resultSet.getDecimal(i, "ea01vlr"+campoTotalGeral.intValue()),i,"Valor Total");
				sprDoc.setValueAt(resultSet.getString(i, "ab31codigo"),i,"CPg");
				sprDoc.setValueAt(resultSet.getString(i, "ab31nome"),i,"Cond Pagto");			
				sprDoc.setValueAt(resultSet.getString(i, "ea01obs1"),i,"Obs Uso Interno");
				sprDoc.setValueAt(resultSet.getLong(i, "ea01id"),i,"ea01id");
				sprDoc.setValueAt(resultSet.getLong(i, "ea07id"),i,"ea07id");
			}
		}
	}


	/**
	 * Desbloqueia as consistências dos pedidos da spread.
	 * @param e
	 */
	private void btnDesbloquearActionPerformed(ActionEvent e) {
		try {
			//Se a operação for compra, verifica se possui o parâmetro ACESSOPC
			if(rdoCompra.isSelected()){
				// Zero blocks the process; any other value, e.g. 1, lets it continue.
				if(acessoPC.intValue()==0){
					Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de compra.", TipoMensagem.INFORMATION);
					return;
				}
				//Caso for venda, verifica se possui o parâmetro ACESSOPV
			}else{
				if(acessoPV.intValue()==0){
					Mensagem.exibirMensagem("O usuário não tem acesso a pedidos de venda.", TipoMensagem.INFORMATION);
					return;
				}
			}

			if(sprDoc.getRowCount()==0){
				Mensagem.exibirMensagem("Não há pedidos na spread para serem desbloqueados.");
				return;
			}

			// Only an answer equal to NO_OPTION stops here.
			if(Mensagem.exibirMensagem("Confirma execução deste processo?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
				return;
			}

			// iniciaExecucao returns whether the background work completed, and only a true result
			// reports success below.
			boolean executado = new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					ConsistenciaAuxiliarBO bo = ProcessoMultitec.factory.getConsistenciaAuxiliarBO();
					// The business object receives this thread's control object before the work
					// starts.
					bo.setControleThread(getControleThread());

					// Keyed by ea07id, so each inconsistency maps to its document: several
					// inconsistencies of one document become separate entries, while rows
					// repeating an ea07id collapse into one.
					Map<Long,Long> ea07ids = new HashMap<Long,Long>();
					for (int i=0;i<sprDoc.getRowCount();i++) {
						ea07ids.put(sprDoc.getValorLong(i,"ea07id"),sprDoc.getValorLong(i,"ea01id"));
					}
					// The justification text is sent as typed, even when empty.
					bo.desbloquearConsistencias(
							ea07ids,
							SCV3012.this.getVariaveisDoSistema().getUsuarioLogado(),
							txtJustificativa.getValorString(),
							true
							);
					return true;
				}
			}.iniciaExecucao();
			if(executado){
				Mensagem.exibirMensagem("Consistência(s) desbloqueada(s) com sucesso!");
				// Cleared after success so released rows cannot be sent a second time.
				sprDoc.apagarSpread();
			}
		} catch (ValidacaoException ev){
			// Validation failures show as warnings; this and the generic failure path also clear
			// the spread, so the user must press Mostrar again.
			Mensagem.exibirMensagem(ev.getMessage(),TipoMensagem.WARNING);
			sprDoc.apagarSpread();
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao desbloquear pedidos.");
			sprDoc.apagarSpread();
		}
	}

	//Cria a action para o botão
	private Action botaoAlteraObs1Action = new AbstractAction() {

		@Override
		public void actionPerformed(ActionEvent e) {
			// The handler works on the selected row, not on the event.
			do_botaoAlteraObs1_ActionPerformed(e);
		}
	};

	/**
	 * Abre uma tela para troca observação de uso interno
	 * @param e
	 */
	private void do_botaoAlteraObs1_ActionPerformed(ActionEvent e) {
		try {
			// Without rows or a selected row nothing happens.
			if(sprDoc.getRowCount()==0){
				return;
			}
			if(sprDoc.getSelectedRow()<0){
				return;
			}
			int linhaSpread = sprDoc.getSelectedRow();

			Long idEa01 = sprDoc.getValorLong(linhaSpread, "ea01id");
			String obs1 = sprDoc.getValorString(linhaSpread,"Obs Uso Interno");
			int numero = sprDoc.getValorInteger(linhaSpread,"Número");
			Date data = sprDoc.getValorDate(linhaSpread,"Data");
			String entidade = sprDoc.getValorString(linhaSpread,"Entidade");
			String nome = sprDoc.getValorString(linhaSpread,"Nome");
			// Header lines read like "Pedido: 1234 - Data: " plus the date as day/month/year, then
			// the entity code and name.
			InnerClassObs1 js = new InnerClassObs1(idEa01,obs1,"Pedido: " + numero +" - Data: " + new SimpleDateFormat("dd/MM/yyyy").format(data),"Entidade: " + entidade + " " + nome);
			// Modal, so execution waits here until the dialog hides itself after a successful
			// save.
			js.setVisible(true);
			// The window close button does nothing, so the dialog only closes through OK, which
			// assigns obs1Digitada before saving.
			String obs1Digitada = js.obs1Digitada;
			js.dispose();
			//Atualiza a spread na linha selecionada
			sprDoc.setValueAt(obs1Digitada, linhaSpread, "Obs Uso Interno");

			//Percorre a spread e o update se for o mesmo pedido editado
			for(int i=0;i<sprDoc.getRowCount();i++){				
				// The note belongs to the document, so every other row with the same ea01id, one
				// per inconsistency, receives the same text.
				if(idEa01.equals(sprDoc.getValorLong(i, "ea01id")) && i!=linhaSpread){
					sprDoc.setValueAt(obs1Digitada, i, "Obs Uso Interno");
				}
			}

		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao alterar observação de uso interno.");
		}
	}

	/**
	 * Modal editor for a document's internal note; the text is written to the database when OK is
	 * pressed, and the caller reads obs1Digitada once the dialog hides.
	 */
	class InnerClassObs1 extends JDialog implements ActionListener{

		public String obs1Digitada;
		private Long idEa01;
		private JLabel lblLabel1;
		private JLabel lblLabel2;
		private Panel panelLbl;
		private ScrollPane scroll;
		private TextArea txtObs1;
		private Button btnOk;
		
		InnerClassObs1(Long idEa01,String obs1,String label,String label2){
			super();
			setTitle("Observação para Uso Interno");
			setSize(500,250);
			// Disabling the close button leaves OK as the only way out, which guarantees
			// obs1Digitada is set when the caller resumes.
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			// Centered on the screen, since no owner is given to the dialog.
			setLocationRelativeTo(null);
			this.idEa01 = idEa01;			
			lblLabel1 = new JLabel(label);
			lblLabel2 = new JLabel(label2);
			panelLbl = new Panel();
			panelLbl.setLayout(new GridLayout(2,1));
			panelLbl.add(lblLabel1);
			panelLbl.add(lblLabel2);		
			

			txtObs1 = new TextArea(1000,true,true);
			txtObs1.setValor(obs1);		
			
			scroll = new ScrollPane();
			scroll.setViewportView(txtObs1);

			btnOk = new Button("OK");
			btnOk.addActionListener(this);
			MetodosDiversos.retiraEnterComoTab(btnOk);
			// keyListnerOk is a field initializer, so it is already set when this constructor body
			// runs; it makes Enter on OK act like a click.
			btnOk.addKeyListener(keyListnerOk);
			
			getContentPane().add(panelLbl,BorderLayout.NORTH);
			getContentPane().add(scroll,BorderLayout.CENTER);
			getContentPane().add(btnOk,BorderLayout.SOUTH);			
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				// The typed text is kept before the update, and the dialog hides only if the
				// update succeeds; on failure the error is shown and the dialog stays open.
				obs1Digitada = txtObs1.getValorString();
				ea01Dao.updateObs1ById(idEa01, obs1Digitada);
				//Grava a observação e sai da tela
				setVisible(false);
			} catch (Exception e1) {
				TelaErro.trataErro(e1,"Erro ao escolher opção.");
			}			
		}

		/**
		 * Listener que aciona o botão com a tecla Enter.
		 */
		private KeyListener keyListnerOk = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				try {
					if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
						// A null event is fine because actionPerformed never reads it.
						actionPerformed(null);
					}
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao ativar botão.");
				}
			}
		};

	}

	
	
	/**
	 * Read-only modal viewer for one script message, closed only through OK or Enter on it.
	 */
	class InnerClassAuxScript extends JDialog implements ActionListener{

		private ScrollPane scroll;
		private TextArea txtMsg;
		private Button btnOk;
		
		InnerClassAuxScript(String msg){
			super();
			setTitle("Mensagem do Script de Consistência");
			setSize(500,250);
			setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			setLocationRelativeTo(null);
			
			txtMsg = new TextArea();
			txtMsg.setBorder(null);
			// No wrapping keeps each line of the message as written.
			txtMsg.setLineWrap(false);
			txtMsg.setEditable(false);
			txtMsg.setValor(msg);
			
			scroll = new ScrollPane();
			scroll.setViewportView(txtMsg);

			btnOk = new Button("OK");
			btnOk.addActionListener(this);
			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerOk);
			
			getContentPane().add(scroll,BorderLayout.CENTER);
			getContentPane().add(btnOk,BorderLayout.SOUTH);			
			
			// Focus goes to the text when it is editable, otherwise to OK; as built here the text
			// is read-only, so OK gets focus and Enter closes the dialog at once.
			addWindowListener(new WindowAdapter() {				
				@Override
				public void windowOpened(WindowEvent e) {
					if (txtMsg.isEditable()){
						txtMsg.requestFocus();
					} else {
						btnOk.requestFocus();
					}					
				}
			});
			
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				//Sai da tela
				setVisible(false);
			} catch (Exception e1) {
				TelaErro.trataErro(e1,"Erro ao escolher opção.");
			}			
		}

		/**
		 * Listener que aciona o botão com a tecla Enter.
		 */
		private KeyListener keyListnerOk = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				try {
					if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
						// Same Enter handling as the note editor, closing the viewer without
						// saving anything.
						actionPerformed(null);
					}
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao ativar botão.");
				}
			}
		};

	}
	
	/**
	 * Accessors return the live objects created in initComponents and isTarefaValida, so callers
	 * share state with the screen rather than getting copies of values.
	 */
	public Panel getPnlPedidos() {
		return pnlPedidos;
	}

	public RadioButton getRdoCompra() {
		return rdoCompra;
	}

	public RadioButton getRdoVenda() {
		return rdoVenda;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLabel4() {
		return label4;
	}

	public ScrollPane getScrDoc() {
		return scrDoc;
	}

	public Spread getSprDoc() {
		return sprDoc;
	}

	public Label getLabel3() {
		return label3;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnDesbloquear() {
		return btnDesbloquear;
	}

	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	public Ea07DAO getEa07Dao() {
		return ea07Dao;
	}

	public TextArea getTxtJustificativa() {
		return txtJustificativa;
	}

	public Label getLabel124() {
		return label124;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	/**
	 * Null until isTarefaValida runs, like the three parameter values below.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Decimal getCampoTotalGeral() {
		return campoTotalGeral;
	}

	public Decimal getAcessoPV() {
		return acessoPV;
	}

	public Decimal getAcessoPC() {
		return acessoPC;
	}

	/**
	 * Returns the same action instance the spread's button column invokes.
	 */
	public Action getBotaoAlteraObs1Action() {
		return botaoAlteraObs1Action;
	}
}
