/*
 * A modal dialog that records a user's reply to the message shown for one record (idRegistro) of
 * one table, then adjusts the Aa39 row keyed by idPainel. The constructor stores the arguments and
 * builds an absolutely positioned form. When the window opens, it fills in the task and message
 * labels and enables either the date panel or the interrupt checkbox. The button saves a new Aa40
 * and then deletes, rewrites or reschedules the Aa39 row before closing. The Aa42 lookup field is
 * filtered by tabela and, when it loses focus, can prefill the reply text.
 */
package sam.cliente.swing.kernel.componentes.tela.acompanhamento;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa25DAO;
import sam.dao.cas.Aa39DAO;
import sam.dao.cas.Aa40DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa39;
import sam.vo.cas.Aa40;
import sam.vo.cas.Aa42;

public class IncluirResposta extends JDialog {

	private ScrollPane panel2;
	private TextArea txtResposta;
	private Label lblAa39sql;
	private Panel pnlData;
	private Label lblAa39msg2;
	private TextFieldData txtAa39Dt;
	private Label label5;
	private TextFieldHora txtAa39HF;
	private CheckBox chkReagenda;
	private Label lblAa39sql2;
	private Label lblMsg;
	private CheckBox chkInterrompe;
	private Button btnInclui;
	private JLabel lblTarefa;
	private TextFieldNavegacao nvgAa42codigo;
	private Label lblAa42descr;

	/**
	 * Shown in lblMsg when the window opens and saved unchanged as the Aa40 message.
	 */
	private String mensagem;
	private Aa40DAO aa40dao;

	/**
	 * Saved in the Aa40 as a string and also spliced into the Aa39 SQL when the interrupt option
	 * is used.
	 */
	private Long idRegistro;
	private String tabela;

	/**
	 * Primary key passed to aa39DAO.get in every branch that changes the Aa39 row.
	 */
	private Long idPainel;

	/**
	 * Chooses which controls thisWindowOpened enables: the date panel when true, the interrupt
	 * checkbox when false.
	 */
	private boolean acompanhamentoPorData;
	/**
	 * When true and rescheduling is not ticked, the button path may delete the Aa39 row instead of
	 * updating it.
	 */
	private boolean acompanhamentoUnico;
	private ControleDeNavegacao controleAa42;


	/**
	 * setLocationRelativeTo(null) runs before any size is known, and initComponents repositions
	 * the dialog over the owner after pack, so that later call decides the final position. aa40dao
	 * is only needed by the button handler, so assigning it after initComponents is enough.
	 */
	public IncluirResposta(Frame frame, String msg, Long idRegistro, String tabela,boolean acompPorData,boolean acompUnico,Long idPainel) {
		super(frame, true);
		setResizable(false);
		setLocationRelativeTo(null);
		mensagem = msg;
		this.acompanhamentoPorData = acompPorData;
		this.acompanhamentoUnico = acompUnico;
		this.idRegistro = idRegistro;
		this.tabela = tabela;
		this.idPainel = idPainel;
		initComponents();
		aa40dao = RootDAO.factory.getAa40DAO();
	}

	private void initComponents() {
		this.panel2 = new ScrollPane();
		this.txtResposta = new TextArea();
		this.lblAa39sql = new Label();
		this.pnlData = new Panel();
		this.lblAa39msg2 = new Label();
		this.txtAa39Dt = new TextFieldData();
		this.label5 = new Label();
		this.txtAa39HF = new TextFieldHora();
		this.chkReagenda = new CheckBox();
		this.lblAa39sql2 = new Label();
		this.lblMsg = new Label();
		this.chkInterrompe = new CheckBox();
		this.btnInclui = new Button();
		this.lblTarefa = new JLabel();
		this.nvgAa42codigo = new TextFieldNavegacao();
		this.lblAa42descr = new Label();
		setTitle("Incluir Resposta");
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});

		Container contentPane = getContentPane();
		// With a null layout, every component's place comes only from the setBounds calls below.
		contentPane.setLayout(null);

		txtResposta.setMaxLength(300);
		panel2.setViewportView(txtResposta);

		contentPane.add(panel2);
		panel2.setBounds(3, 154, 422, 95);

		lblAa39sql.setText("Reposta");
		contentPane.add(lblAa39sql);
		lblAa39sql.setBounds(3, 115, 72, 14);

		pnlData.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlData.setLayout(null);

		lblAa39msg2.setText("Exibir o acompanhamento a partir de ");
		pnlData.add(lblAa39msg2);
		lblAa39msg2.setBounds(7, 22, 190, 14);
		pnlData.add(txtAa39Dt);
		txtAa39Dt.setBounds(202, 19, 103, 20);

		label5.setText("Após as");
		pnlData.add(label5);
		label5.setBounds(326, 22, 45, 14);

		txtAa39HF.setText("00:00");
		pnlData.add(txtAa39HF);
		txtAa39HF.setBounds(371, 19, 43, 21);

		chkReagenda.setText("Reagendar acompanhamento por data");
		pnlData.add(chkReagenda);
		// The checkbox sits at y -1 on the panel's top border, where the titled border draws its
		// blank title, and takes its own preferred size.
		chkReagenda.setBounds(new Rectangle(new Point(5, -1), chkReagenda.getPreferredSize()));

		{
			// Derives the panel's size from the rightmost and lowest child edges plus the right
			// and bottom insets. For example, txtAa39HF ends at 371 + 43 = 414, so the width is at
			// least 414 plus insets.right.
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < pnlData.getComponentCount(); i++) {
				Rectangle bounds = pnlData.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = pnlData.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			pnlData.setMinimumSize(minimumSize);
			pnlData.setPreferredSize(minimumSize);
		}
		contentPane.add(pnlData);
		pnlData.setBounds(3, 250, 422, 50);

		lblAa39sql2.setText("Mensagem do acompanhamento");
		contentPane.add(lblAa39sql2);
		lblAa39sql2.setBounds(3, 31, 184, 14);

		lblMsg.setVerticalAlignment(SwingConstants.TOP);
		lblMsg.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblMsg);
		lblMsg.setBounds(3, 46, 422, 66);

		chkInterrompe.setText("Interromper acompanhamento deste registro via SQL");
		contentPane.add(chkInterrompe);
		chkInterrompe.setBounds(6, 304, 418, chkInterrompe.getPreferredSize().height);

		btnInclui.setText("Incluir Resposta");
		btnInclui.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIncluiActionPerformed(e);
			}
		});
		contentPane.add(btnInclui);
		btnInclui.setBounds(274, 328, 151, btnInclui.getPreferredSize().height);
		contentPane.add(lblTarefa);
		lblTarefa.setBounds(3, 3, 421, 27);

		nvgAa42codigo.setMaxLength(5);
		nvgAa42codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAa42codigoFocusLost(e);
			}
		});
		contentPane.add(nvgAa42codigo);
		nvgAa42codigo.setBounds(3, 130, 67, 20);

		lblAa42descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa42descr);
		lblAa42descr.setBounds(72, 130, 352, 20);

		{
			// Same extent calculation for the whole content pane, so pack below sizes the window
			// to fit the lowest component, the button at y 328.
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = contentPane.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			contentPane.setMinimumSize(minimumSize);
			contentPane.setPreferredSize(minimumSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// The lookup is created after pack and binds the code field and the description label. Its
		// filter ignores the pesquisa argument and only keeps Aa42 rows whose aa42tabela equals
		// this dialog's tabela.
		controleAa42 = new ControleDeNavegacao(Aa42.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer pesquisa) {
				return ParametrosWhere
						.createWhere("aa42tabela = :tab ", "tab", tabela);
			}
		};

		controleAa42.adicionaComponente(nvgAa42codigo, "aa42codigo");
		controleAa42.adicionaComponente(lblAa42descr, "aa42descr");

	}

	/**
	 * Runs once when the window opens, so the DAO lookups happen after the form is visible. The
	 * task line is filled only when the Aa12 for tabela has a task code and the matching Aa25
	 * exists; otherwise lblTarefa stays empty.
	 */
	private void thisWindowOpened(WindowEvent e) {
		try {
			Aa12DAO aa12DAO = RootDAO.factory.getAa12DAO();
			Aa25DAO aa25DAO = RootDAO.factory.getAa25DAO();
			Aa12 aa12 = aa12DAO.findByUniqueKey(tabela);
			if(aa12 != null && aa12.getAa12tarefacad() != null){
				Aa25 aa25 = aa25DAO.findByUniqueKey(aa12.getAa12tarefacad());
				if(aa25 != null){
					lblTarefa.setText("<html>Acompanhamento incluido pela tarefa <b>"+aa25.getAa25na()+"-"+aa25.getAa25descr()+"</b> </html>");
				}
			}
			// The html wrapper lets the label wrap long messages over several lines inside its
			// 66-pixel-high box.
			lblMsg.setText("<html>"+mensagem+"</html>");
			if(acompanhamentoPorData){
				pnlData.setHabilitado(true);
				chkInterrompe.setHabilitado(false);
			}else{
				pnlData.setHabilitado(false);
				chkInterrompe.setHabilitado(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar Acompanhamento para resposta");
		}
	}

	/**
	 * A null reply stops the handler before anything is saved. The Aa42 stored on the Aa40 is
	 * whatever the lookup currently holds and may be null if no code was chosen.
	 */
	private void btnIncluiActionPerformed(ActionEvent e) {
		try {
			if(txtResposta.getValorString() == null){
				Mensagem.exibirMensagem("É necessário informar a resposta para o acompanhamento",TipoMensagem.WARNING);
				txtResposta.requestFocus();
				return;
			}
			Aa40 aa40 = new Aa40();
			aa40.setAa30(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
			aa40.setAa40data(new Date());
			aa40.setAa40idregistro(String.valueOf(idRegistro));
			aa40.setAa42((Aa42) controleAa42.getObjeto());
			aa40.setAa40msg(mensagem);
			aa40.setAa40resp(txtResposta.getValorString());
			aa40.setAa40tabela(tabela);
			aa40dao.save(aa40);

			Aa39DAO aa39DAO = RootDAO.factory.getAa39DAO();

			// Branch order matters. If the entry is single-use and not rescheduled, the Aa39 row
			// is deleted only when it has no SQL or interrupt is ticked. Otherwise interrupt wins
			// over reschedule. With neither box ticked on a non-single-use entry, the Aa39 row is
			// left untouched.
			if(acompanhamentoUnico && !chkReagenda.isSelected()){
				Aa39 aa39 = aa39DAO.get(idPainel);
				if(aa39.getAa39sql() == null || chkInterrompe.isSelected()){
					aa39DAO.delete(aa39);
				}
			}else if(chkInterrompe.isSelected()){
				Aa39 aa39 = aa39DAO.get(idPainel);
				// exclui o registro atual da consulta do acompanhamento
				if(aa39.getAa39sql() != null){
					// $0 puts the matched text back, and the record id is inserted right after the
					// parenthesis, case-insensitively and at every match. For example, "not in
					// (5)" with idRegistro 12 becomes "not in (12, 5)". If the SQL has no NOT IN,
					// it is unchanged.
					aa39.setAa39sql(aa39.getAa39sql().replaceAll("(?i)NOT\\s+IN\\s*\\(", "$0"+idRegistro+", "));
				}
				// The update runs even when the SQL is null, which saves the row as it was read.
				aa39DAO.update(aa39);
			}else if(chkReagenda.isSelected()){
				Aa39 aa39 = aa39DAO.get(idPainel);
				// The new start is taken from the panel's date and time fields.
				aa39.setAa39dti(txtAa39Dt.getValorDate());
				aa39.setAa39hi(txtAa39HF.getValorTime());
				aa39DAO.update(aa39);
			}

			// The dialog closes only after the save and any Aa39 change succeed; an exception
			// leaves it open.
			dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao incluir resposta para o Acompanhamento");
		}
	}

	/**
	 * The reply is prefilled with the chosen Aa42 description only while it is still empty, so
	 * text the user has typed is never overwritten.
	 */
	private void nvgAa42codigoFocusLost(FocusEvent e) {
		Aa42 registro = (Aa42)controleAa42.getObjeto();
		if(registro != null && txtResposta.getValorString() == null){
			txtResposta.setValor(registro.getAa42descr());
		}
	}

}
