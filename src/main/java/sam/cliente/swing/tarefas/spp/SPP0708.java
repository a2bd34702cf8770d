/*
 * Builds a process window where a user records a time entry, with a date, start time, optional end
 * time and note, against either an activity (Ba1113) or a resource (Ba1114) of a sub-document, and
 * saves it as a Ba11131 or Ba11141 row. Five ControleDeNavegacao lookups form a chain: Aa30 user,
 * Ba111 sub-document, Ab77 classification, then Ab71 activity or Ab72 resource. Each lookup's
 * preencherComponentes clears the fields that depend on it. Focus-lost handlers drive the flow:
 * the Ab77 handler picks the activity or resource branch, and the code and sequence handlers
 * prefill date and times from the oldest open entry. btnGravarActionPerformed validates the chain
 * top-down, inserts or updates the entry, then clears the screen. windowLoad runs after
 * initComponents and uses the controllers created there.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba11131DAO;
import sam.dao.spp.Ba1113DAO;
import sam.dao.spp.Ba11141DAO;
import sam.dao.spp.Ba1114DAO;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab77;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba11141;

/**
 * Relies on TelaProcesso for windowLoad, getVariaveisDoSistema, getIdClientServer,
 * setComponenteFocoInicial and setFocusOrder. Every field below is created in initComponents and
 * read later by the event handlers, so none of them may be used before that method has run.
 */
public class SPP0708 extends TelaProcesso {

	private Button btnLimpar;
	private Button btnGravar;
	private Label lblSubDocumento;
	private Panel pnlSubDocumento;
	/**
	 * Sub-document number entry, bound to controleBa111num through the "ba111num" attribute. Its
	 * inner text field is replaced in initComponents by an integer field limited to 0..999999999.
	 */
	private TextFieldNavegacao nvgBa111num;
	private Label lblAb73codigo;
	private Label lblAb73descr;
	private Label lblClassificacaoTempo;
	private Panel pnlClassificacaoTempo;
	private TextFieldNavegacao nvgAb77;
	private Label lblAb77descr;
	/**
	 * Display-only combos, disabled at creation. controleAb77 selects their items from the hidden
	 * ab77clas and ab77tipo values. The leading number of cmbAb77tipo's selection decides whether
	 * the activity or the resource inputs are used.
	 */
	private ComboBox cmbAb77clas;
	private ComboBox cmbAb77tipo;
	private Label lblAtividade;
	private Panel pnlAtividade;
	private Label lblSeqAtividade;
	private Label lblAb71descr;
	private TextFieldNavegacao nvgAb71codigo;
	/**
	 * Picks one Ba1113 row when the same activity appears more than once in the sub-document. It
	 * is capped at 999 and read by txtSeqAtividadeFocusLost and btnGravarActionPerformed.
	 */
	private TextFieldInteger txtSeqAtividade;
	private Label lblRecurso;
	private Panel pnlRecurso;
	private Label lblAb25descr;
	private TextFieldNavegacao nvgAb25codigo;
	private Label lblSeqRecurso;
	/**
	 * Resource counterpart of txtSeqAtividade, also capped at 999. It selects one Ba1114 row when
	 * a resource repeats within the sub-document.
	 */
	private TextFieldInteger txtSeqRecurso;
	private Label lblApontamento;
	private Panel pnlApontamento;
	private Label lblData;
	private TextFieldData txtData;
	private Label lblHoraInicio;
	private Label lblHoraFim;
	/**
	 * Start and end times of the entry. The start time is locked when an open entry is found, and
	 * the end time may stay empty when saving.
	 */
	private TextFieldHora txtHoraInicio;
	private TextFieldHora txtHoraFim;
	private ScrollPane scrollPane1;
	private TextArea txtObs;
	private Label lblObservacao;
	private Label lblUsuario;
	private Panel pnlUsuario;
	private TextFieldNavegacao nvgAa30;
	private Label lblAa30nome;
	/**
	 * Lookup controllers, created after the layout in initComponents. Each anonymous subclass
	 * overrides preencherComponentes to reset dependent fields before delegating to super.
	 */
	private ControleDeNavegacao controleBa111num;
	private ControleDeNavegacao controleAb77;
	private ControleDeNavegacao controleAb71;
	private ControleDeNavegacao controleAb72;
	private ControleDeNavegacao controleAa30;
	/**
	 * Obtained from RootDAO.factory in initComponents. They are used only by the focus-lost
	 * handlers and by btnGravarActionPerformed.
	 */
	private Ba1113DAO ba1113Dao;
	private Ba11131DAO ba11131Dao;
	private Ba1114DAO ba1114Dao;
	private Ba11141DAO ba11141Dao;

	/**
	 * Construtor do Form. Seta os atributos e chama métodos para criar o form.
	 * @param parent Frame cliente.
	 */
	public SPP0708(Frame parent) {
		super(parent);
		setTitle("SPP0708 - Input de Apontamento");

		// initComponents also builds the controllers, DAOs and key bindings, so no handler can
		// work correctly until this call returns.
		initComponents();
	}

	/**
	 * Método para iniciar iniciar a montagem inicial do form. É inserido um componente de cada vez de acordo com a exibição no form.
	 */
	protected void initComponents() {
		btnLimpar = new Button();
		btnGravar = new Button();
		lblSubDocumento = new Label();
		pnlSubDocumento = new Panel();
		nvgBa111num = new TextFieldNavegacao();
		lblAb73codigo = new Label();
		lblAb73descr = new Label();
		lblClassificacaoTempo = new Label();
		pnlClassificacaoTempo = new Panel();
		nvgAb77 = new TextFieldNavegacao();
		lblAb77descr = new Label();
		cmbAb77clas = new ComboBox();
		cmbAb77tipo = new ComboBox();
		lblAtividade = new Label();
		pnlAtividade = new Panel();
		lblSeqAtividade = new Label();
		lblAb71descr = new Label();
		nvgAb71codigo = new TextFieldNavegacao();
		txtSeqAtividade = new TextFieldInteger();
		lblRecurso = new Label();
		pnlRecurso = new Panel();
		lblAb25descr = new Label();
		nvgAb25codigo = new TextFieldNavegacao();
		lblSeqRecurso = new Label();
		txtSeqRecurso = new TextFieldInteger();
		lblApontamento = new Label();
		pnlApontamento = new Panel();
		lblData = new Label();
		txtData = new TextFieldData();
		lblHoraInicio = new Label();
		lblHoraFim = new Label();
		txtHoraInicio = new TextFieldHora();
		txtHoraFim = new TextFieldHora();
		scrollPane1 = new ScrollPane();
		txtObs = new TextArea();
		lblObservacao = new Label();
		lblUsuario = new Label();
		pnlUsuario = new Panel();
		nvgAa30 = new TextFieldNavegacao();
		lblAa30nome = new Label();
		Container contentPane2 = getContentPane();
		// The null layout means every child is placed by setBounds. Preferred sizes are therefore
		// computed by hand in the blocks below, because no layout manager supplies them.
		contentPane2.setLayout(null);

		//---- btnLimpar ----
		btnLimpar.setText("Limpar (F7)");
		btnLimpar.setMnemonic('L');
		// This font is later replaced by labelBoldFont in the styling block near the end of
		// initComponents. Changing it here has no visible effect.
		btnLimpar.setFont(new Font("Tahoma", Font.PLAIN, 24));
		// Both the button and the F7 key binding call the same btnLimparActionPerformed.
		btnLimpar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		});
		contentPane2.add(btnLimpar);
		btnLimpar.setBounds(679, 529, 170, 44);

		//---- btnGravar ----
		btnGravar.setText("Gravar (F9)");
		btnGravar.setMnemonic('G');
		btnGravar.setFont(new Font("Tahoma", Font.PLAIN, 24));
		// The button, the F9 key binding and typing "F9" into the note field all reach
		// btnGravarActionPerformed.
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane2.add(btnGravar);
		btnGravar.setBounds(680, 451, 170, 44);

		//---- lblSubDocumento ----
		lblSubDocumento.setText("Sub-Documento");
		lblSubDocumento.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblSubDocumento);
		// The height is taken from the label's current preferred size, so it depends on the font
		// set just above.
		lblSubDocumento.setBounds(12, 75, 244, lblSubDocumento.getPreferredSize().height);

		//======== pnlSubDocumento ========
		{
			pnlSubDocumento.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlSubDocumento.setLayout(null);

			//---- nvgBa111num ----
			nvgBa111num.setMaxLength(9);
			nvgBa111num.setNavegacaoIsInteger(true);
			// Nine zeros match setMaxLength(9). The text field itself is swapped for a
			// TextFieldInteger later in initComponents.
			nvgBa111num.setText("000000000");
			pnlSubDocumento.add(nvgBa111num);
			nvgBa111num.setBounds(9, 11, 158, 40);

			//---- lblAb73codigo ----
			lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb73codigo);
			lblAb73codigo.setBounds(170, 11, 142, 40);

			//---- lblAb73descr ----
			lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSubDocumento.add(lblAb73descr);
			lblAb73descr.setBounds(314, 11, 527, 40);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child plus the
				// right and bottom insets. For example, lblAb73descr ends at x 314+527=841 and y
				// 11+40=51, so the panel's size is 841 by 51 plus the border insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSubDocumento.getComponentCount(); i++) {
					Rectangle bounds = pnlSubDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSubDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSubDocumento.setMinimumSize(preferredSize);
				pnlSubDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlSubDocumento);
		pnlSubDocumento.setBounds(4, 87, 848, 59);

		//---- lblClassificacaoTempo ----
		lblClassificacaoTempo.setText("Classifica\u00e7\u00e3o do Tempo");
		lblClassificacaoTempo.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblClassificacaoTempo);
		lblClassificacaoTempo.setBounds(12, 148, 247, 22);

		//======== pnlClassificacaoTempo ========
		{
			pnlClassificacaoTempo.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlClassificacaoTempo.setLayout(null);

			//---- nvgAb77 ----
			nvgAb77.setMaxLength(3);
			// Leaving the Ab77 code field enables the activity or the resource inputs through
			// nvgAb77FocusLost.
			nvgAb77.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb77FocusLost(e);
				}
			});
			pnlClassificacaoTempo.add(nvgAb77);
			nvgAb77.setBounds(11, 14, 84, 40);

			//---- lblAb77descr ----
			lblAb77descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlClassificacaoTempo.add(lblAb77descr);
			lblAb77descr.setBounds(98, 14, 741, 40);

			//---- cmbAb77clas ----
			cmbAb77clas.setEnabled(false);
			pnlClassificacaoTempo.add(cmbAb77clas);
			cmbAb77clas.setBounds(10, 60, 318, 34);

			//---- cmbAb77tipo ----
			cmbAb77tipo.setEnabled(false);
			pnlClassificacaoTempo.add(cmbAb77tipo);
			cmbAb77tipo.setBounds(341, 60, 498, 34);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlClassificacaoTempo.getComponentCount(); i++) {
					Rectangle bounds = pnlClassificacaoTempo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlClassificacaoTempo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlClassificacaoTempo.setMinimumSize(preferredSize);
				pnlClassificacaoTempo.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlClassificacaoTempo);
		pnlClassificacaoTempo.setBounds(4, 159, 847, 100);

		//---- lblAtividade ----
		lblAtividade.setText("Atividade");
		lblAtividade.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblAtividade);
		lblAtividade.setBounds(12, 262, 116, 22);

		//======== pnlAtividade ========
		{
			pnlAtividade.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlAtividade.setLayout(null);

			//---- lblSeqAtividade ----
			lblSeqAtividade.setText("Seq.");
			lblSeqAtividade.setFont(new Font("Tahoma", Font.PLAIN, 22));
			pnlAtividade.add(lblSeqAtividade);
			lblSeqAtividade.setBounds(727, 23, 51, lblSeqAtividade.getPreferredSize().height);

			//---- lblAb71descr ----
			lblAb71descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAtividade.add(lblAb71descr);
			lblAb71descr.setBounds(150, 11, 566, 40);

			//---- nvgAb71codigo ----
			nvgAb71codigo.setMaxLength(6);
			// After an activity is chosen, nvgAb71codigoFocusLost fills the sequence if the
			// activity occurs only once in the sub-document.
			nvgAb71codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb71codigoFocusLost(e);
				}
			});
			pnlAtividade.add(nvgAb71codigo);
			nvgAb71codigo.setBounds(10, 11, 138, 40);

			//---- txtSeqAtividade ----
			txtSeqAtividade.setMaxValue(999L);
			txtSeqAtividade.setFont(new Font("Courier New", Font.BOLD, 26));
			txtSeqAtividade.setExibeDefault(false);
			// Typing a sequence by hand resolves the exact Ba1113 row on focus loss and prefills
			// the times from it.
			txtSeqAtividade.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtSeqAtividadeFocusLost(e);
				}
			});
			pnlAtividade.add(txtSeqAtividade);
			txtSeqAtividade.setBounds(783, 15, 55, txtSeqAtividade.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAtividade.getComponentCount(); i++) {
					Rectangle bounds = pnlAtividade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAtividade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAtividade.setMinimumSize(preferredSize);
				pnlAtividade.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlAtividade);
		pnlAtividade.setBounds(4, 274, 847, 58);

		//---- lblRecurso ----
		lblRecurso.setText("Recurso");
		lblRecurso.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblRecurso);
		lblRecurso.setBounds(12, 334, 113, 22);

		//======== pnlRecurso ========
		{
			pnlRecurso.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlRecurso.setLayout(null);

			//---- lblAb25descr ----
			lblAb25descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRecurso.add(lblAb25descr);
			lblAb25descr.setBounds(224, 11, 491, 40);

			//---- nvgAb25codigo ----
			nvgAb25codigo.setMaxLength(10);
			// The handler resolves the Ab72 selection against the sub-document's resource lines,
			// mirroring the activity field.
			nvgAb25codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb25codigoFocusLost(e);
				}
			});
			pnlRecurso.add(nvgAb25codigo);
			nvgAb25codigo.setBounds(8, 11, 213, 40);

			//---- lblSeqRecurso ----
			lblSeqRecurso.setText("Seq.");
			lblSeqRecurso.setFont(new Font("Tahoma", Font.PLAIN, 22));
			pnlRecurso.add(lblSeqRecurso);
			lblSeqRecurso.setBounds(729, 20, 51, 27);

			//---- txtSeqRecurso ----
			txtSeqRecurso.setMaxValue(999L);
			txtSeqRecurso.setFont(new Font("Courier New", Font.BOLD, 26));
			txtSeqRecurso.setExibeDefault(false);
			// This is the resource counterpart of the txtSeqAtividade listener.
			txtSeqRecurso.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtSeqRecursoFocusLost(e);
				}
			});
			pnlRecurso.add(txtSeqRecurso);
			txtSeqRecurso.setBounds(783, 12, 54, 37);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlRecurso.getComponentCount(); i++) {
					Rectangle bounds = pnlRecurso.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlRecurso.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRecurso.setMinimumSize(preferredSize);
				pnlRecurso.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlRecurso);
		pnlRecurso.setBounds(4, 346, 847, 58);

		//---- lblApontamento ----
		lblApontamento.setText("Apontamento");
		lblApontamento.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblApontamento);
		lblApontamento.setBounds(12, 407, 132, 22);

		//======== pnlApontamento ========
		{
			pnlApontamento.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlApontamento.setLayout(null);

			//---- lblData ----
			lblData.setText("Data");
			lblData.setFont(new Font("Tahoma", Font.PLAIN, 24));
			pnlApontamento.add(lblData);
			lblData.setBounds(10, 19, 58, lblData.getPreferredSize().height);

			//---- txtData ----
			txtData.setFont(new Font("Courier New", Font.PLAIN, 24));
			pnlApontamento.add(txtData);
			txtData.setBounds(71, 11, 162, 37);

			//---- lblHoraInicio ----
			lblHoraInicio.setText("Hora In\u00edcio");
			lblHoraInicio.setFont(new Font("Tahoma", Font.PLAIN, 24));
			pnlApontamento.add(lblHoraInicio);
			lblHoraInicio.setBounds(239, 19, 128, lblHoraInicio.getPreferredSize().height);

			//---- lblHoraFim ----
			lblHoraFim.setText("Hora Fim");
			lblHoraFim.setFont(new Font("Tahoma", Font.PLAIN, 24));
			pnlApontamento.add(lblHoraFim);
			lblHoraFim.setBounds(458, 19, 112, lblHoraFim.getPreferredSize().height);

			//---- txtHoraInicio ----
			pnlApontamento.add(txtHoraInicio);
			txtHoraInicio.setBounds(369, 11, 81, 37);

			//---- txtHoraFim ----
			pnlApontamento.add(txtHoraFim);
			txtHoraFim.setBounds(572, 11, 81, 37);

			//---- txtObs ----
			txtObs.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtObsFocusLost(e);
				}
			});
			scrollPane1.setViewportView(txtObs);
			pnlApontamento.add(scrollPane1);
			scrollPane1.setBounds(7, 82, 647, 98);

			//---- lblObservacao ----
			lblObservacao.setText("Observa\u00e7\u00e3o (F9)");
			lblObservacao.setFont(new Font("Tahoma", Font.PLAIN, 24));
			pnlApontamento.add(lblObservacao);
			lblObservacao.setBounds(11, 51, 193, lblObservacao.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlApontamento.getComponentCount(); i++) {
					Rectangle bounds = pnlApontamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlApontamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlApontamento.setMinimumSize(preferredSize);
				pnlApontamento.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlApontamento);
		pnlApontamento.setBounds(4, 420, 662, 185);

		//---- lblUsuario ----
		lblUsuario.setText("Usu\u00e1rio");
		lblUsuario.setFont(new Font("Tahoma", Font.BOLD, 18));
		contentPane2.add(lblUsuario);
		lblUsuario.setBounds(12, 1, 111, 22);

		//======== pnlUsuario ========
		{
			pnlUsuario.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlUsuario.setLayout(null);

			//---- nvgAa30 ----
			nvgAa30.setMaxLength(10);
			// Leaving the user field runs the same handler as the Ab77 field. That handler acts
			// only when both a sub-document and an Ab77 record are already selected.
			nvgAa30.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb77FocusLost(e);
				}
			});
			pnlUsuario.add(nvgAa30);
			nvgAa30.setBounds(8, 12, 177, 40);

			//---- lblAa30nome ----
			lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlUsuario.add(lblAa30nome);
			lblAa30nome.setBounds(188, 12, 653, 40);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlUsuario.getComponentCount(); i++) {
					Rectangle bounds = pnlUsuario.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlUsuario.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlUsuario.setMinimumSize(preferredSize);
				pnlUsuario.setPreferredSize(preferredSize);
			}
		}
		contentPane2.add(pnlUsuario);
		pnlUsuario.setBounds(4, 14, 848, 59);

		{ // compute preferred size
			// The same bounding-box rule is applied to the whole content pane, so that pack()
			// below sizes the window to fit the outermost panels.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane2.getComponentCount(); i++) {
				Rectangle bounds = contentPane2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane2.setMinimumSize(preferredSize);
			contentPane2.setPreferredSize(preferredSize);
		}

		// pack() must follow the size computation above, because it uses the content pane's
		// preferred size. The window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		//Controles DAO
		ba1113Dao = RootDAO.factory.getBa1113DAO();
		ba11131Dao = RootDAO.factory.getBa11131DAO();
		ba1114Dao = RootDAO.factory.getBa1114DAO();
		ba11141Dao = RootDAO.factory.getBa11141DAO();

		//Controles VO
		controleAa30 = new ControleDeNavegacao(Aa30.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int qtd) {
				controleBa111num.setObjetoIdTextFieldNavegacao(null);
				controleAb77.setObjetoIdTextFieldNavegacao(null);
				controleAb71.setObjetoIdTextFieldNavegacao(null);
				txtSeqAtividade.setValor(null);
				nvgAb71codigo.setHabilitado(false);
				txtSeqAtividade.setHabilitado(false);
				controleAb72.setObjetoIdTextFieldNavegacao(null);
				txtSeqRecurso.setValor(null);
				nvgAb25codigo.setHabilitado(false);
				txtSeqRecurso.setHabilitado(false);
				txtData.setValor(null);
				txtHoraInicio.setValor(null);
				// Date and start time are re-enabled here because a previously found open entry
				// may have locked them.
				txtData.setHabilitado(true);
				txtHoraInicio.setHabilitado(true);
				txtHoraFim.setValor(null);
				txtObs.setValor(null);
				// super runs last, so the user's own fields are filled only after the dependents
				// are cleared.
				super.preencherComponentes(obj, qtd);
			}
		};
		// Binds each widget to a record attribute. The navigation field takes "aa30user" and the
		// label shows "aa30nome".
		controleAa30.adicionaComponente(nvgAa30, "aa30user");
		controleAa30.adicionaComponente(lblAa30nome, "aa30nome");

		// The inner field is replaced with an integer field whose range of 0..999999999 matches
		// the nine-digit limit set earlier.
		nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// The joins make Ab73 columns (ab73codigo, ab73descr, ab73id) and Ba11 columns available
		// to the display bindings and to the where clause below.
		controleBa111num = new ControleDeNavegacao(Ba111.class,
			"INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id"
			+ " INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {

				ParametrosWhere parametro = ParametrosWhere.createWhere("ba111producao = 1 AND " +
					"ba111encdata IS NULL AND ab73id IN (SELECT ab733proc" +
					" FROM Ab733 WHERE ab733user = :idUser) " +
					RootDAO.getWherePadrao("AND", Ba11.class, SPP0708.this.getIdClientServer()), "idUser",
					SPP0708.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());

				return parametro;
			}

			@Override
			protected void preencherComponentes(Object[] obj, int qtd) {
				controleAb77.setObjetoIdTextFieldNavegacao(null);
				controleAb71.setObjetoIdTextFieldNavegacao(null);
				txtSeqAtividade.setValor(null);
				nvgAb71codigo.setHabilitado(false);
				txtSeqAtividade.setHabilitado(false);
				controleAb72.setObjetoIdTextFieldNavegacao(null);
				txtSeqRecurso.setValor(null);
				nvgAb25codigo.setHabilitado(false);
				txtSeqRecurso.setHabilitado(false);
				txtData.setValor(null);
				txtHoraInicio.setValor(null);
				txtData.setHabilitado(true);
				txtHoraInicio.setHabilitado(true);
				txtHoraFim.setValor(null);
				txtObs.setValor(null);
				super.preencherComponentes(obj, qtd);
			}
		};
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");

		controleAb77 = new ControleDeNavegacao(Ab77.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int qtd) {
				// The casts assume obj[2] and obj[3] hold the ab77clas and ab77tipo integers,
				// which are registered as hidden attributes after the two visible ones. A null or
				// empty obj falls to the else branch instead.
				if(obj != null && obj.length > 0) {
					int count = 2;
					Integer valor = (Integer)obj[count++];
					cmbAb77clas.setSelectedByStartText(valor, 1);
					valor = (Integer)obj[count++];
					cmbAb77tipo.setSelectedByStartText(valor, 1);
				} else {
					// With no Ab77 record, both combos select the item starting with 0.
					// cmbAb77tipo then reads 0, which counts as the activity branch.
					cmbAb77clas.setSelectedByStartText(Integer.valueOf(0), 1);
					cmbAb77tipo.setSelectedByStartText(Integer.valueOf(0), 1);
				}

				// This clears the activity, resource and time entry and disables their inputs. The
				// new classification can then enable only the matching branch on focus loss.
				controleAb71.setObjetoIdTextFieldNavegacao(null);
				txtSeqAtividade.setValor(null);
				nvgAb71codigo.setHabilitado(false);
				txtSeqAtividade.setHabilitado(false);
				controleAb72.setObjetoIdTextFieldNavegacao(null);
				txtSeqRecurso.setValor(null);
				nvgAb25codigo.setHabilitado(false);
				txtSeqRecurso.setHabilitado(false);
				txtData.setValor(null);
				txtHoraInicio.setValor(null);
				txtData.setHabilitado(true);
				txtHoraInicio.setHabilitado(true);
				txtHoraFim.setValor(null);
				txtObs.setValor(null);
				super.preencherComponentes(obj, qtd);
			};
		};
		controleAb77.adicionaComponente(nvgAb77, "ab77codigo");
		controleAb77.adicionaComponente(lblAb77descr, "ab77descr");		
		// Hidden attributes are loaded with the record but not shown. They reach
		// preencherComponentes in the obj array read above.
		controleAb77.adicionaAtributoOculto("ab77clas");
		controleAb77.adicionaAtributoOculto("ab77tipo");

		controleAb71 = new ControleDeNavegacao(Ab71.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int qtd) {
				// Choosing a new activity resets only its sequence and the time entry. The
				// resource selection is left untouched.
				txtSeqAtividade.setValor(null);
				txtData.setValor(null);
				txtHoraInicio.setValor(null);
				txtData.setHabilitado(true);
				txtHoraInicio.setHabilitado(true);
				txtHoraFim.setValor(null);
				txtObs.setValor(null);
				super.preencherComponentes(obj, qtd);
			}
		};
		controleAb71.adicionaComponente(nvgAb71codigo, "ab71codigo");
		controleAb71.adicionaComponente(lblAb71descr, "ab71descr");

		// The Ab25 join lets the resource field show ab25codigo and ab25nome, even though the
		// controller's object is an Ab72.
		controleAb72 = new ControleDeNavegacao(Ab72.class, " INNER JOIN Ab25 ON ab72bem = ab25id ") {

			@Override
			protected void preencherComponentes(Object[] obj, int qtd) {
				txtSeqRecurso.setValor(null);
				txtData.setValor(null);
				txtHoraInicio.setValor(null);
				txtData.setHabilitado(true);
				txtHoraInicio.setHabilitado(true);
				txtHoraFim.setValor(null);
				txtObs.setValor(null);
				super.preencherComponentes(obj, qtd);
			}
		};
		controleAb72.adicionaComponente(nvgAb25codigo, "ab25codigo");
		controleAb72.adicionaComponente(lblAb25descr, "ab25nome");

		// Overrides the fonts set during layout. Headings get bold 18 pt with a dark blue-grey
		// colour, and inputs, labels and buttons get bold 24 pt.
		Font labelBoldFont = SwingConstants.FONTE_LABEL_BOLD.deriveFont(24f);
		Font labelBoldFont18 = SwingConstants.FONTE_LABEL_BOLD.deriveFont(18f);

		Color labelForegroundColor = new Color(66, 66, 111);

		lblUsuario.setFont(labelBoldFont18);
		lblUsuario.setForeground(labelForegroundColor);
		nvgAa30.getTextField().setFont(labelBoldFont);
		lblAa30nome.setFont(labelBoldFont);
		lblSubDocumento.setFont(labelBoldFont18);
		lblSubDocumento.setForeground(labelForegroundColor);
		nvgBa111num.getTextField().setFont(labelBoldFont);
		lblAb73codigo.setFont(labelBoldFont);
		lblAb73descr.setFont(labelBoldFont);
		lblClassificacaoTempo.setFont(labelBoldFont18);
		lblClassificacaoTempo.setForeground(labelForegroundColor);
		nvgAb77.getTextField().setFont(labelBoldFont);
		lblAb77descr.setFont(labelBoldFont);
		cmbAb77clas.setFont(labelBoldFont);
		cmbAb77tipo.setFont(labelBoldFont);
		lblAtividade.setFont(labelBoldFont18);
		lblAtividade.setForeground(labelForegroundColor);
		nvgAb71codigo.getTextField().setFont(labelBoldFont);
		lblAb71descr.setFont(labelBoldFont);
		lblSeqAtividade.setFont(labelBoldFont);
		txtSeqAtividade.setFont(labelBoldFont);
		lblRecurso.setFont(labelBoldFont18);
		lblRecurso.setForeground(labelForegroundColor);
		nvgAb25codigo.getTextField().setFont(labelBoldFont);
		lblAb25descr.setFont(labelBoldFont);
		lblSeqRecurso.setFont(labelBoldFont);
		txtSeqRecurso.setFont(labelBoldFont);
		lblApontamento.setFont(labelBoldFont18);
		lblApontamento.setForeground(labelForegroundColor);
		lblData.setFont(labelBoldFont);
		txtData.getTextField().setFont(labelBoldFont);
		lblHoraInicio.setFont(labelBoldFont);
		txtHoraInicio.setFont(labelBoldFont);
		lblHoraFim.setFont(labelBoldFont);
		txtHoraFim.setFont(labelBoldFont);
		lblObservacao.setFont(labelBoldFont);
		txtObs.setFont(labelBoldFont);
		btnLimpar.setFont(labelBoldFont);
		btnGravar.setFont(labelBoldFont);

		// WHEN_IN_FOCUSED_WINDOW makes F9 and F7 fire from whichever child has focus, not only
		// from the buttons.
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke keyStrokeF9 = KeyStroke.getKeyStroke("F9");
		AbstractAction actionGravar = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		};
		inputMap.put(keyStrokeF9, "GRAVAR");
		rootPane.getActionMap().put("GRAVAR", actionGravar);
		KeyStroke keyStrokeF7 = KeyStroke.getKeyStroke("F7");
		AbstractAction actionLimpar = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		};
		inputMap.put(keyStrokeF7, "LIMPAR");
		rootPane.getActionMap().put("LIMPAR", actionLimpar);
		
		super.setComponenteFocoInicial(nvgAa30);
		// Tab order follows the lookup chain down to the note, then Gravar and Limpar. The date
		// and hour fields are not in the list.
		super.setFocusOrder(nvgAa30, nvgBa111num, nvgAb77, nvgAb71codigo, txtSeqAtividade, nvgAb25codigo, txtSeqRecurso, txtObs, btnGravar, btnLimpar);
	}

	/**
	 * Método para montar o form após o carregamento. Deve ser preenchido os componentes que dependem de pesquisa em DAO/TableModel.
	 */
	@Override
	protected void windowLoad() {
		try {
			// Fills both combos from the named legend lists. This must happen before any Ab77
			// selection, because controleAb77 selects items by their leading number.
			Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
			cmbAb77tipo.addItens(aa131Dao.findLegendaByNome("ab77tipo"));
			cmbAb77clas.addItens(aa131Dao.findLegendaByNome("ab77clas"));

			// Reads the SUBDOCTIPO parameter for SPP. If it is missing, the method returns early.
			// The panels then stay enabled and no user is preselected.
			String identifTipoDoc = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
			if(identifTipoDoc == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}

			Ab15 tipoDoc = RootDAO.factory.getAb15DAO().findByUniqueKey(identifTipoDoc);
			if(tipoDoc == null) {
				Mensagem.exibirMensagem("Tipo de documento "+identifTipoDoc+" não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return;
			}

			String nome = tipoDoc.getAb15nome();
			// The heading keeps "Sub-Documento" when the Ab15 record has no name. repaint
			// refreshes it either way.
			if(nome != null) lblSubDocumento.setText(nome);
			lblSubDocumento.repaint();

			//Não habilita a atividade e recurso pois é preenchida a classificação do tempo
			pnlAtividade.setHabilitado(false);
			pnlRecurso.setHabilitado(false);

			//Seta usuário do apontamento como usuário logado
			controleAa30.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());

		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir dados para input dos apontamentos.");
			// A load failure is reported and the window is closed, so the screen is never left
			// half-initialised.
			dispose();
			return;
		}
	}

	/**
	 * Evento ocorrido ao sair do foco da classificação do tempo. Depois de selecionada a classificação,
	 * é verificado se o tipo de classificação é de atividade ou recurso e posteriormente de formato dos 
	 * demais campos para preenchimento
	 * @param e Evento ocorrido.
	 */
	private void nvgAb77FocusLost(FocusEvent e) {
		try {
			// Nothing happens until both a sub-document and an Ab77 record are chosen.
			if(controleBa111num.getObjeto() != null && controleAb77.getObjeto() != null) {
				// The leading number of the cmbAb77tipo selection decides the branch. For example,
				// 0, 1 or 2 enables the activity code and sequence, while any value outside 0..2,
				// such as 3, enables the resource inputs instead. The other branch is not disabled
				// here.
				int tipoClas = cmbAb77tipo.getStartNumber(1);
				if (tipoClas >= 0 && tipoClas <= 2) {
					// tipo de classificação atividade
					nvgAb71codigo.setHabilitado(true);
					txtSeqAtividade.setHabilitado(true);
					nvgAb71codigo.requestFocus();
				} else {
					// tipo de classificação recurso
					nvgAb25codigo.setHabilitado(true);
					txtSeqRecurso.setHabilitado(true);
					nvgAb25codigo.requestFocus();
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da classificação do tempo.");
		}
	}

	/**
	 * Evento para verificação do código da atividade após sair foco. É verificado se existe apenas
	 * uma atividade com o código informado. Se sim, é pesquisada e posteriormente feita as exibições dos
	 * demais dados(logo após, cursor é colocado no campo de observação).
	 * Se não, o cursor é posicionado no campo para informação da seq. da atividade.
	 * @param e Evento ocorrido.
	 */
	private void nvgAb71codigoFocusLost(FocusEvent e) {
		try {
			// The sub-document, Ab77 and Ab71 selections must all be present. Otherwise the
			// handler returns without changes.
			if(controleBa111num.getObjeto() != null){
				Long idSubDoc = controleBa111num.getObjeto().getValorId();

				if(controleAb77.getObjeto() != null && controleAb71.getObjeto() != null) {
					Long idAtividade = controleAb71.getObjeto().getValorId();

					// Returns every Ba1113 line of this activity in the sub-document. An empty or
					// null result leaves the screen as it is.
					ListResultSet rs = ba1113Dao.findSeqBySubDocAndAtividade(idSubDoc, idAtividade);
					if(rs != null && rs.size() > 0) {
						//Se a atividade existe apenas uma vez, preenche sequencia e mostra apontamento de mais velho aberto
						if(rs.size() == 1) {
							// With exactly one line, its id and sequence are taken from row 0, so
							// the user never has to type the sequence.
							Long idBa1113 = rs.getLong(0, "ba1113id");
							Integer seq = rs.getInteger(0, "ba1113seq");
							txtSeqAtividade.setValor(seq);

							//procura da ba11131 mais velha aberta da atividade para encerrá-la
							Ba11131 ba11131 = ba11131Dao.findApontamentoMaisVelhoAbertoByAtiv(idBa1113, controleAa30.getObjeto() != null ? controleAa30.getObjeto().getValorId() : null);
							Date datAtual = new Date();
							// When an entry is still open, its date and start are shown and
							// locked, and the end time is set to now. For example, an entry opened
							// at 08:00 and resumed at 10:30 shows start 08:00 and end 10:30.
							if(ba11131 != null) {
								txtData.setValor(ba11131.getBa11131data());
								txtHoraInicio.setValor(ba11131.getBa11131hi());
								txtData.setHabilitado(false);
								txtHoraInicio.setHabilitado(false);
								txtHoraFim.setValor(datAtual.getTime());
							} else {
								//Se não existe apontamento em aberto, seta data e hora atual para seja preenchida a hora fim do apontamento
								txtData.setValor(datAtual);
								txtHoraInicio.setValor(datAtual.getTime());
								txtHoraFim.setValor(null);
							}

							//Coloca foco na observação do apontamento
							txtObs.requestFocus();
						} else {
							//Como existe mais de um registro da atividade, coloca foco na seq. da atividade
							txtSeqAtividade.requestFocus();
						}	
					}
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da atividade.");
		}
	}

	/**
	 * Evento para verificação do código do recurso após sair foco. É verificado se existe apenas
	 * um recurso com o código informado. Se sim, é pesquisada e posteriormente feita as exibições dos
	 * demais dados(logo após, cursor é colocado no campo de observação).
	 * Se não, o cursor é posicionado no campo para informação da seq. do recurso.
	 * @param e Evento ocorrido.
	 */
	private void nvgAb25codigoFocusLost(FocusEvent e) {
		try{
			// Mirrors nvgAb71codigoFocusLost for resources, using Ba1114 lines, Ba11141 entries
			// and the Ab72 selection.
			if(controleBa111num.getObjeto() != null) {
				Long idSubDoc = controleBa111num.getObjeto().getValorId();

				if(controleAb77.getObjeto() != null && controleAb72.getObjeto() != null) {
					Long idRecurso = controleAb72.getObjeto().getValorId();

					ListResultSet rs = ba1114Dao.findSeqBySubDocAndRecurso(idSubDoc, idRecurso);
					if(rs != null && rs.size() > 0) {
						//Se o recurso existe apenas uma vez, preenche sequencia e mostra apontamento de mais velho aberto
						if(rs.size() == 1) {
							Long idBa1114 = rs.getLong(0, "ba1114id");
							Integer seq = rs.getInteger(0, "ba1114seq");
							txtSeqRecurso.setValor(seq);

							//procura da ba11141 mais velha aberta do recurso para encerrá-la
							Ba11141 ba11141 = ba11141Dao.findApontamentoMaisVelhoAbertoByRec(idBa1114, controleAa30.getObjeto() != null ? controleAa30.getObjeto().getValorId() : null);
							Date datAtual = new Date();
							if(ba11141 != null) {
								txtData.setValor(ba11141.getBa11141data());
								txtHoraInicio.setValor(ba11141.getBa11141hi());
								txtData.setHabilitado(false);
								txtHoraInicio.setHabilitado(false);
								txtHoraFim.setValor(datAtual.getTime());
							} else {
								//Se não existe apontamento em aberto, seta data e hora atual para seja preenchida a hora fim do apontamento
								txtData.setValor(datAtual);
								txtHoraInicio.setValor(datAtual.getTime());
								txtHoraFim.setValor(null);
							}

							//Coloca foco na observação do apontamento
							txtObs.requestFocus();
						} else {
							//Como existe mais de um registro do recurso, coloca foco na seq. do recurso
							txtSeqRecurso.requestFocus();
						}	
					}
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do recurso.");
		}
	}

	/**
	 * Evento para verificação da sequencia da atividade após sair foco. É verificado se existe apenas
	 * uma atividade com o código informado e sequencia. Se sim, posteriormente é feita as exibições
	 * dos demais dados.
	 * Se não, é limpo os dados da tela.
	 * @param e Evento ocorrido.
	 */
	private void txtSeqAtividadeFocusLost(FocusEvent e) {
		try {
			// Every guard that fails falls through to the clearing block after the if. This covers
			// a null sequence, a missing selection, or no Ba1113 row for the sequence.
			if(txtSeqAtividade.getValorInteger() != null) {
				Integer seqAtiv = txtSeqAtividade.getValorInteger();

				if(controleBa111num.getObjeto() != null) {
					Long idSubDoc = controleBa111num.getObjeto().getValorId();

					if(controleAb77.getObjeto() != null && controleAb71.getObjeto() != null) {
						Long idAtividade = controleAb71.getObjeto().getValorId();

						// Resolves the exact Ba1113 id from the sub-document, sequence and
						// activity. A null result means this combination does not exist.
						Long idBa1113 = ba1113Dao.findAtividadeBySubDocAndSeqAndAtiv(idSubDoc, seqAtiv, idAtividade);
						if(idBa1113 != null) {
							//Procura o apontamento mais velho aberto da atividade informada para encerrá-lo
							if(controleAa30.getObjeto() == null) {
								Mensagem.exibirMensagem("Necessário informar o usuário.");
								nvgAa30.requestFocus();
								return;
							}

							Ba11131 ba11131 = ba11131Dao.findApontamentoMaisVelhoAbertoByAtiv(idBa1113, controleAa30.getObjeto().getValorId());
							Date datAtual = new Date();
							if(ba11131 != null) {
								txtData.setValor(ba11131.getBa11131data());
								txtHoraInicio.setValor(ba11131.getBa11131hi());
								txtData.setHabilitado(false);
								txtHoraInicio.setHabilitado(false);
								txtHoraFim.setValor(datAtual.getTime());
							} else {
								//Se não existe apontamento em aberto, seta data e hora atual para seja preenchida a hora fim do apontamento
								txtData.setValor(datAtual);
								txtHoraInicio.setValor(datAtual.getTime());
								txtHoraFim.setValor(null);
							}

							// This return skips the clearing block below, keeping the prefilled
							// times.
							return;
						}
					}
				}
			} 

			// Reached when no line was resolved. The date, start and end times and the note are
			// emptied, and date and start become editable again.
			txtData.setValor(null);
			txtHoraInicio.setValor(null);
			txtData.setHabilitado(true);
			txtHoraInicio.setHabilitado(true);
			txtHoraFim.setValor(null);
			txtObs.setValor(null);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da seq. atividade.");
		}
	}

	/**
	 * Evento para verificação da sequencia do recurso após sair foco. É verificado se existe apenas
	 * um recurso com o código informado e sequencia. Se sim, posteriormente é feita as exibições
	 * dos demais dados.
	 * Se não, é limpo os dados da tela.
	 * @param e Evento ocorrido.
	 */
	private void txtSeqRecursoFocusLost(FocusEvent e) {
		try {
			// Same flow as txtSeqAtividadeFocusLost, with findRecursoBySubDocAndSeqAndRec and
			// Ba11141 entries.
			if(txtSeqRecurso.getValorInteger() != null) {
				Integer seqRec = txtSeqRecurso.getValorInteger();

				if(controleBa111num.getObjeto() != null) {
					Long idSubDoc = controleBa111num.getObjeto().getValorId();

					if(controleAb77.getObjeto() != null && controleAb72.getObjeto() != null) {
						Long idRecurso = controleAb72.getObjeto().getValorId();

						Long idBa1114 = ba1114Dao.findRecursoBySubDocAndSeqAndRec(idSubDoc, seqRec, idRecurso);
						if(idBa1114 != null) {
							//Procura o apontamento mais velho aberto do recurso informado para encerrá-lo
							if(controleAa30.getObjeto() == null) {
								Mensagem.exibirMensagem("Necessário informar o usuário.");
								nvgAa30.requestFocus();
								return;
							}

							Ba11141 ba11141 = ba11141Dao.findApontamentoMaisVelhoAbertoByRec(idBa1114, controleAa30.getObjeto().getValorId());
							Date datAtual = new Date();
							if(ba11141 != null) {
								txtData.setValor(ba11141.getBa11141data());
								txtHoraInicio.setValor(ba11141.getBa11141hi());
								txtData.setHabilitado(false);
								txtHoraInicio.setHabilitado(false);
								txtHoraFim.setValor(datAtual.getTime());
							} else {
								//Se não existe apontamento em aberto, seta data e hora atual para seja preenchida a hora fim do apontamento
								txtData.setValor(datAtual);
								txtHoraInicio.setValor(datAtual.getTime());
								txtHoraFim.setValor(null);
							}

							return;
						}
					}
				}
			} 

			txtData.setValor(null);
			txtHoraInicio.setValor(null);
			txtData.setHabilitado(true);
			txtHoraInicio.setHabilitado(true);
			txtHoraFim.setValor(null);
			txtObs.setValor(null);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da seq. recurso.");
		}
	}

	/**
	 * Ao sair do campo de observação com o texto "F9", é efetuado o salvamento do apontamento.
	 * @param e Evento ocorrido.
	 */
	private void txtObsFocusLost(FocusEvent e) {
		try {
			// Only the exact text "F9" triggers a save. Other notes, or "F9" with extra
			// characters, are kept as typed.
			if(txtObs.getValorString() != null && txtObs.getValorString().equals("F9")) {
				// A null event is passed, which is acceptable because btnGravarActionPerformed
				// never reads its parameter.
				btnGravarActionPerformed(null);
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da observação.");
		}
	}

	/**
	 * Opção F7 ou Limpar para limpar a tela de apontamento.
	 * @param e Evento ocorrido.
	 */
	private void btnLimparActionPerformed(ActionEvent e) {
		try {
			// Clears the controllers first, then the sequences and time entry, and disables the
			// code and sequence inputs. The next cycle then starts again from the user field.
			controleBa111num.setObjetoIdTextFieldNavegacao(null);
			controleAb77.setObjetoIdTextFieldNavegacao(null);
			controleAb71.setObjetoIdTextFieldNavegacao(null);
			txtSeqAtividade.setValor(null);
			controleAb72.setObjetoIdTextFieldNavegacao(null);
			txtSeqRecurso.setValor(null);
			nvgAb71codigo.setHabilitado(false);
			txtSeqAtividade.setHabilitado(false);
			nvgAb25codigo.setHabilitado(false);
			txtSeqRecurso.setHabilitado(false);
			txtData.setValor(null);
			txtHoraInicio.setValor(null);
			txtData.setHabilitado(true);
			txtHoraInicio.setHabilitado(true);
			txtHoraFim.setValor(null);
			txtObs.setValor(null);
			lblAtividade.setHabilitado(true);
			lblRecurso.setHabilitado(true);

			// Reselects the logged-in user, as windowLoad does, and puts the cursor in the user
			// field.
			controleAa30.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			nvgAa30.requestFocus();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao limpar apontamento.");
		}
	}

	/**
	 * Opção F9 ou Gravar para gravar na ba11131 ou ba11141 o apontamento.
	 * Dependendo do tipo de classificação é feita uma verificação e pesquisada a atividade ou recurso.
	 * Após feitas as devidas validações é salvo na ba11131 ou ba11141 os dados do apontamento.
	 * @param e Evento ocorrido.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// The checks run top-down and stop at the first missing value, showing a message and
			// focusing that field: user, sub-document, then classification.
			if(controleAa30.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o usuário.");
				nvgAa30.requestFocus();
				return;
			}
			if(controleBa111num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o sub-documento.");
				nvgBa111num.requestFocus();
				return;
			}
			if(controleAb77.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a classificação do tempo.");
				nvgAb77.requestFocus();
				return;
			}

			// Uses the same 0..2 rule as nvgAb77FocusLost, so validation and saving follow the
			// branch that was enabled on screen.
			int tipoClas = cmbAb77tipo.getStartNumber(1);

			// Validações referente a classificação de numeração 0 a 2
			if(tipoClas >= 0 && tipoClas <= 2) {
				if(controleAb71.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar a atividade.");
					nvgAb71codigo.requestFocus();
					return;
				}
				if(txtSeqAtividade.getValorInteger() == null) {
					Mensagem.exibirMensagem("Necessário informar a sequencia da atividade.");
					txtSeqAtividade.requestFocus();
					return;
				}
			} else {
				if(controleAb72.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o recurso.");
					nvgAb25codigo.requestFocus();
					return;
				}
				if(txtSeqRecurso.getValorInteger() == null) {
					Mensagem.exibirMensagem("Necessário informar a sequencia do recurso.");
					txtSeqRecurso.requestFocus();
					return;
				}
			}
			// Date and start time are required, but the end time is not. A null end time saves an
			// entry that is still open.
			if(txtData.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data.");
				txtData.requestFocus();
				return;
			}
			if(txtHoraInicio.getValorTime() == null) {
				Mensagem.exibirMensagem("Necessário informar a hora início.");
				txtHoraInicio.requestFocus();
				return;
			}

			if(tipoClas >= 0 && tipoClas <= 2) {
				//Pesquisa a atividade do sub-documento pela seq. informada
				Long idBa1113 = ba1113Dao.findAtividadeBySubDocAndSeqAndAtiv(controleBa111num.getObjeto().getValorId(), txtSeqAtividade.getValorInteger(), controleAb71.getObjeto().getValorId());
				if(idBa1113 == null) {
					Mensagem.exibirMensagem("Não foi encontrada a atividade " +nvgAb71codigo.getValorString()+' '+"na seq. "+txtSeqAtividade.getValorInteger()+' '+"no sub-documento "+nvgBa111num.getValorInteger());
					nvgAb71codigo.requestFocus();
					return;
				}

				// Looks up an existing entry with the same line, date, start time and user. If one
				// is found it is updated, for example closing an open entry by setting its end
				// time; otherwise a new Ba11131 is created.
				Ba11131 ba11131 = ba11131Dao.findByUniqueKey(idBa1113, txtData.getValorDate(), txtHoraInicio.getValorTime(), controleAa30.getObjeto().getValorId());
				if(ba11131 == null){
					ba11131 = new Ba11131();
				}
				ba11131.setBa1113(ba1113Dao.load(idBa1113));
				ba11131.setBa11131data(txtData.getValorDate());
				ba11131.setBa11131hi(txtHoraInicio.getValorTime());
				ba11131.setBa11131hf(txtHoraFim.getValorTime());
				ba11131.setAb77((Ab77)controleAb77.getObjeto());
				ba11131.setAa30((Aa30)controleAa30.getObjeto());
				// A note equal to "F9" was only the save trigger, so it is stored as null.
				ba11131.setBa11131obs(txtObs.getValorString() != null && txtObs.getValorString().equals("F9") ? null : txtObs.getValorString());
				ba11131Dao.saveOrUpdate(ba11131);
			}

			else {
				//Pesquisa o recurso do sub-documento pela seq. informada
				Long idBa1114 = ba1114Dao.findRecursoBySubDocAndSeqAndRec(controleBa111num.getObjeto().getValorId(), txtSeqRecurso.getValorInteger(), controleAb72.getObjeto().getValorId());
				if(idBa1114 == null) {
					Mensagem.exibirMensagem("Não foi encontrado recurso " +nvgAb25codigo.getValorString()+' '+"na seq. "+txtSeqRecurso.getValorInteger()+' '+"no sub-documento "+nvgBa111num.getValorInteger());
					nvgAb25codigo.requestFocus();
					return;
				}

				// Same key as the activity branch: line id, date, start time and user decide
				// between update and insert.
				Ba11141 ba11141 = ba11141Dao.findByUniqueKey(idBa1114, txtData.getValorDate(), txtHoraInicio.getValorTime(), controleAa30.getObjeto().getValorId());
				if(ba11141 == null){
					ba11141 = new Ba11141();
				}
				ba11141.setBa1114(ba1114Dao.load(idBa1114));
				ba11141.setBa11141data(txtData.getValorDate());
				ba11141.setBa11141hi(txtHoraInicio.getValorTime());
				ba11141.setBa11141hf(txtHoraFim.getValorTime());
				ba11141.setAb77((Ab77)controleAb77.getObjeto());
				ba11141.setAa30((Aa30)controleAa30.getObjeto());
				ba11141.setBa11141obs(txtObs.getValorString() != null && txtObs.getValorString().equals("F9") ? null : txtObs.getValorString());
				ba11141Dao.saveOrUpdate(ba11141);
			}

			// The screen is cleared only after a successful save. Validation returns and caught
			// exceptions leave the entered values in place for correction.
			btnLimparActionPerformed(null);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar apontamento.");
		} 
	}

	/**
	 * The accessors below return the instances created in initComponents and hold no logic of
	 * their own.
	 */
	public Panel getPnlAtividade() {
		return pnlAtividade;
	}

	public Label getLblSeqAtividade() {
		return lblSeqAtividade;
	}

	public Label getLblAb71descr() {
		return lblAb71descr;
	}

	public TextFieldNavegacao getNvgAb71codigo() {
		return nvgAb71codigo;
	}

	public TextFieldInteger getTxtSeqAtividade() {
		return txtSeqAtividade;
	}

	public Panel getPnlRecurso() {
		return pnlRecurso;
	}

	public Label getLblAb25descr() {
		return lblAb25descr;
	}

	public TextFieldNavegacao getNvgAb25codigo() {
		return nvgAb25codigo;
	}

	public Label getLblSeqRecurso() {
		return lblSeqRecurso;
	}

	public TextFieldInteger getTxtSeqRecurso() {
		return txtSeqRecurso;
	}

	public Panel getPnlApontamento() {
		return pnlApontamento;
	}

	public Label getLblData() {
		return lblData;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLblHoraInicio() {
		return lblHoraInicio;
	}

	public Label getLblHoraFim() {
		return lblHoraFim;
	}

	public TextFieldHora getTxtHoraInicio() {
		return txtHoraInicio;
	}

	public TextFieldHora getTxtHoraFim() {
		return txtHoraFim;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Label getLblObservacao() {
		return lblObservacao;
	}

	public Button getBtnLimpar() {
		return btnLimpar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPnlSubDocumento() {
		return pnlSubDocumento;
	}

	public TextFieldNavegacao getNvgBa111num() {
		return nvgBa111num;
	}

	public Label getLblAb73codigo() {
		return lblAb73codigo;
	}

	public Label getLblAb73descr() {
		return lblAb73descr;
	}

	public Panel getPnlClassificacaoTempo() {
		return pnlClassificacaoTempo;
	}

	public TextFieldNavegacao getNvgAb77() {
		return nvgAb77;
	}

	public Label getLblAb77descr() {
		return lblAb77descr;
	}

	public ControleDeNavegacao getControleBa111num() {
		return controleBa111num;
	}

	public ControleDeNavegacao getControleAb77() {
		return controleAb77;
	}

	public ControleDeNavegacao getControleAb71() {
		return controleAb71;
	}

	public ControleDeNavegacao getControleAb72() {
		return controleAb72;
	}

	/**
	 * Accessors exist for the Ba11131 and Ba11141 DAOs here and for the Ba1113 and Ba1114 DAOs at
	 * the end. Aa131DAO stays local to windowLoad.
	 */
	public Ba11131DAO getBa11131Dao() {
		return ba11131Dao;
	}

	public Ba11141DAO getBa11141Dao() {
		return ba11141Dao;
	}

	public Label getLblSubDocumento() {
		return lblSubDocumento;
	}

	public Label getLblClassificacaoTempo() {
		return lblClassificacaoTempo;
	}

	public ComboBox getCmbAb77clas() {
		return cmbAb77clas;
	}

	public ComboBox getCmbAb77tipo() {
		return cmbAb77tipo;
	}

	public Label getLblAtividade() {
		return lblAtividade;
	}

	public Label getLblRecurso() {
		return lblRecurso;
	}

	public Label getLblApontamento() {
		return lblApontamento;
	}

	public Label getLblUsuario() {
		return lblUsuario;
	}

	public Panel getPnlUsuario() {
		return pnlUsuario;
	}

	public TextFieldNavegacao getNvgAa30() {
		return nvgAa30;
	}

	public Label getLblAa30nome() {
		return lblAa30nome;
	}

	public ControleDeNavegacao getControleAa30() {
		return controleAa30;
	}

	public Ba1113DAO getBa1113Dao() {
		return ba1113Dao;
	}

	public Ba1114DAO getBa1114Dao() {
		return ba1114Dao;
	}
}
