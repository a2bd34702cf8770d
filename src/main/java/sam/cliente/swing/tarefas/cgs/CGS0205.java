/*
 * Edits one Ab12 record, a detail of a document situation, which links one Ab19 entry of group 4
 * to three short codes labelled NFe, Sintegra SP and EFD. The constructor gives the base screen
 * its listing columns and a join to Ab19; initComponents lays out the form at fixed positions and
 * sets up a navigation control that binds the situation field and its description label to Ab19
 * rows. exibirObjeto and comporObjeto move data between the record and the fields. Leaving the
 * situation field checks that no other Ab12 in the company already uses that Ab19 entry.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab12;
import sam.vo.cgs.Ab19;

/**
 * Detalhamento da Situação do Documento
 * 
 */
public class CGS0205 extends TelaCadastro {

	// COMPONENTES
	private TextFieldString txtAb12efd;
	private Label lblAb12efd;
	private TextFieldString txtAb12sintegra;
	private Label lblAb12sintegra;
	private Label lblAb12nfe;
	private TextFieldString txtAb12nfe;
	private TextFieldNavegacao nvgAb12sitdoc;
	private Label labelAb12sitdoc;
	private Label lblAb19descr;
	private CheckBox chkAb12di;

	// Controles de Navegação
	private ControleDeNavegacao controleAb12sitdoc;

	/**
	 * Construtor padrão
	 * 
	 * @param parent
	 */
	public CGS0205(Frame parent) {
		// Each entry has the form "column;caption", and the second array adds a third letter per
		// column: C for the code and N for the rest. The ab19 columns come from the INNER JOIN, so
		// an Ab12 row without a matching Ab19 drops out of any query that uses this join.
		super(parent, new Ab12(), new String[] {"ab19codigo;Código", "ab19descr;Descrição", "ab12nfe;NFe","ab12sintegra;Sintegra","ab12efd;EFD"},
				new String[] {"ab19codigo;Código;C","ab19descr;Descrição;N","ab12nfe;NFe;N","ab12sintegra;Sintegra;N","ab12efd;EFD;N"},
				"INNER JOIN Ab19 ON ab19id = ab12sitdoc");
		this.setTitle("CGS0205 - Detalhamento da Situação do Documento");
		initComponents();
	}

	// INI COMPONENTES
	/**
	 * Método de inicialização
	 */
	protected void initComponents() {
		txtAb12efd = new TextFieldString();
		lblAb12efd = new Label();
		txtAb12sintegra = new TextFieldString();
		lblAb12sintegra = new Label();
		lblAb12nfe = new Label();
		txtAb12nfe = new TextFieldString();
		nvgAb12sitdoc = new TextFieldNavegacao();
		labelAb12sitdoc = new Label();
		lblAb19descr = new Label();
		chkAb12di = new CheckBox();
		Container contentPane = this.getContentPane();

		// ======== this ========
		contentPane.setLayout(null);

		// ---- txtAb12efd ----
		txtAb12efd.setMaxLength(2);
		// All three code fields get pattern 'U'; the limits are 2 characters for EFD and 1 for NFe
		// and Sintegra.
		txtAb12efd.setPattern('U');
		contentPane.add(txtAb12efd);
		txtAb12efd.setBounds(182, 46, 22, 21);

		// ---- lblAb12efd ----
		lblAb12efd.setText("EFD");
		contentPane.add(lblAb12efd);
		// The labels sit at y=53, lower than their fields at y=46, and take their width from their
		// preferred size.
		lblAb12efd.setBounds(160, 53, lblAb12efd.getPreferredSize().width, 14);

		// ---- txtAb12sintegra ----
		txtAb12sintegra.setMaxLength(1);
		txtAb12sintegra.setPattern('U');
		contentPane.add(txtAb12sintegra);
		txtAb12sintegra.setBounds(118, 46, 15, 21);

		// ---- lblAb12sintegra ----
		lblAb12sintegra.setText("Sintegra SP");
		contentPane.add(lblAb12sintegra);
		lblAb12sintegra.setBounds(60, 53, lblAb12sintegra.getPreferredSize().width, 14);

		// ---- lblAb12nfe ----
		lblAb12nfe.setText("NFe");
		contentPane.add(lblAb12nfe);
		lblAb12nfe.setBounds(5, 53, lblAb12nfe.getPreferredSize().width, 14);

		// ---- txtAb12nfe ----
		txtAb12nfe.setMaxLength(1);
		txtAb12nfe.setPattern('U');
		contentPane.add(txtAb12nfe);
		txtAb12nfe.setBounds(26, 46, 15, 21);

		// ---- nvgAb12sitdoc ----
		nvgAb12sitdoc.setMaxLength(2);
		// Each time the situation field loses focus, validaUniqueKey runs with the filter from
		// getWhereValidacaoUniqueKey.
		nvgAb12sitdoc.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb12sitdocFocusLost(e);
			}
		});
		contentPane.add(nvgAb12sitdoc);
		nvgAb12sitdoc.setBounds(5, 20, 46, 20);

		// ---- labelAb12sitdoc ----
		labelAb12sitdoc.setText("Situa\u00e7\u00e3o do documento");
		contentPane.add(labelAb12sitdoc);
		labelAb12sitdoc.setBounds(5, 5, 120, 14);

		// ---- lblAb19descr ----
		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descr);
		// The description box starts at x=53, just right of the situation field, which spans x=5
		// to 51; the navigation control fills it with ab19descr.
		lblAb19descr.setBounds(53, 20, 392, 20);

		// ---- chkAb12di ----
		chkAb12di.setText("Inativar");
		chkAb12di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb12di.setCheckDeInativacao(true);
		contentPane.add(chkAb12di);
		chkAb12di.setBounds(250, 0, 195, 18);

		// tamanho preferido calculado a partir dos limites dos componentes
		Dimension preferredSize = new Dimension();
		// Width: lblAb19descr and chkAb12di both end at 445 (53+392 and 250+195). Height: the code
		// fields end at 46+21=67. So the pane is at least 445 by 67 before the right and bottom
		// insets are added.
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
		pack();
		this.setLocationRelativeTo(getOwner());

		// The override limits navigation to Ab19 rows whose ab19grupo is 4, plus the clause from
		// getWherePadrao built with this screen's client/server id.
		controleAb12sitdoc = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0205.this.getIdClientServer()), "grupo", 
						Integer.valueOf(4));
			}

		};

		// Each component is tied to an Ab19 property by name: the code field to ab19codigo and the
		// label to ab19descr.
		controleAb12sitdoc.adicionaComponente(nvgAb12sitdoc, "ab19codigo");
		controleAb12sitdoc.adicionaComponente(lblAb19descr, "ab19descr");
		
		// Ab19 is registered with the base screen as a required entity for this form.
		super.setEntidadesObrigatorias(Ab19.class);

		super.setComponenteFocoDefault(nvgAb12sitdoc);

		// The focus order starts at the situation field and leaves out the inactivation checkbox.
		super.setFocusOrder(nvgAb12sitdoc, txtAb12nfe, txtAb12sintegra, txtAb12efd);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ab12 ab12 = (Ab12) multitec;

		// A record with no Ab19 passes a null id instead of reading the id from a missing Ab19.
		controleAb12sitdoc.setObjetoIdTextFieldNavegacao(ab12.getAb19() == null ? null : ab12.getAb19().getAb19id());
		txtAb12nfe.setValor(ab12.getAb12nfe());
		txtAb12sintegra.setValor(ab12.getAb12sintegra());
		txtAb12efd.setValor(ab12.getAb12efd());
		txtNivel.setValor(ab12.getAb12nv());
		
		if (ab12.getAb12di() != null) {
			// The text carries the inactivation date in dd/MM/yyyy form; the else branch restores
			// "Inativar" for records shown after an inactive one.
			chkAb12di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab12.getAb12di()));
			chkAb12di.setSelected(true);
		} else {
			chkAb12di.setSelected(false);
			chkAb12di.setText("Inativar");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ab12 ab12 = (Ab12) multitec;

		// The cast to Ab19 matches the class the navigation control was built for.
		ab12.setAb19((Ab19) controleAb12sitdoc.getObjeto());
		ab12.setAb12nfe(txtAb12nfe.getValorString());
		ab12.setAb12sintegra(txtAb12sintegra.getValorString());
		ab12.setAb12efd(txtAb12efd.getValorString());
		// The central company is looked up from the system variables by the name the record
		// reports.
		ab12.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab12.getNomeEmpCentralizadora()));
		ab12.setAb12du(super.getDataUsrUltimaAlteracao());
		ab12.setAb12nv(txtNivel.getValorInteger());
		
		// On operation "i" the date is always cleared; otherwise a checked box keeps an existing
		// date or stamps the current one, and an unchecked box clears it.
		if (!super.getOperacao().equals("i") && chkAb12di.isSelected()) {
			if (ab12.getAb12di() == null) {
				ab12.setAb12di(new Date());
			}
		} else {
			ab12.setAb12di(null);
		}
	}

	private void nvgAb12sitdocFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// With no situation chosen, the id stays null rather than causing a call on a missing
		// object.
		Long id = controleAb12sitdoc.getObjeto() == null ? null : controleAb12sitdoc.getObjeto().getValorId();

		// Uniqueness is checked on ab12sitdoc within the scope from getWhereEmpresa, not the
		// getWherePadrao clause used for navigation.
		return ParametrosWhere.createWhere("ab12sitdoc = :id " + RootDAO.getWhereEmpresa("AND", Ab12.class, 
				getIdClientServer()), "id", id);
	}

	// MÉTODOS ACESSORES
	public TextFieldNavegacao getNvgAb12sitdoc() {
		// The accessors below return the screen's live components and navigation control.
		return nvgAb12sitdoc;
	}

	public TextFieldString getTxtAb12nfe() {
		return txtAb12nfe;
	}

	public CheckBox getChkAb12di() {
		return chkAb12di;
	}

	public ControleDeNavegacao getControleAb12sitdoc() {
		return controleAb12sitdoc;
	}

	public TextFieldString getTxtAb12sintegra() {
		return txtAb12sintegra;
	}

	public TextFieldString getTxtAb12efd() {
		return txtAb12efd;
	}

	public Label getLblAb12efd() {
		return lblAb12efd;
	}



	public Label getLblAb12sintegra() {
		return lblAb12sintegra;
	}



	public Label getLblAb12nfe() {
		return lblAb12nfe;
	}

	public Label getLabelAb12sitdoc() {
		return labelAb12sitdoc;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

}
