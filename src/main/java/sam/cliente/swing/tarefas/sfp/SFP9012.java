/*
 * Edits Fb42 records in a Swing screen: reference year, month, cost center (an Ab20 lookup),
 * retention value and billing value. initComponents builds a fixed-position layout and links the
 * cost-center field and its name label to a ControleDeNavegacao. exibirObjeto copies an entity
 * into the fields, validarRegistro checks them, and comporObjeto writes them back along with audit
 * data. These overrides are hooks of TelaCadastro. Leaving the cost-center field runs a uniqueness
 * check on year, month and cost center. The import button opens SFP9012P1, passing this screen,
 * whose public getters expose the fields.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.sfp.Fb42;

public class SFP9012 extends TelaCadastro {

	private Label label1;
	private TextFieldInteger txtFb42AnoRef;
	private Label label2;
	private TextFieldInteger txtFb42MesRef;
	private Label lblAb83cc;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20cc;
	private Label label11;
	private TextFieldDecimal txtFb42ValorRetenc;
	private Label label12;
	private TextFieldDecimal txtFb42ValorFatura;
	private Button btnImportarValores;

	/**
	 * The lookup's selected Ab20 object, not the typed text, is what validation, composition and
	 * the unique-key query read.
	 */
	private ControleDeNavegacao controleAb20cc;

	public SFP9012(Frame owner) {
		super(owner, new Fb42());
		setTitle("SFP9012 - Sefip20 \u2013 Informações do Tomador");
		initComponents();
	}

	protected void initComponents() {

		//---- label1 ----
		label1 = new Label();
		label1.setText("Ano de refer\u00eancia");

		//---- txtFb42AnoRef ----
		txtFb42AnoRef = new TextFieldInteger();
		txtFb42AnoRef.setText("0000");
		// The maximum keeps the year to four digits. A year of 0 is accepted here but rejected in
		// validarRegistro.
		txtFb42AnoRef.setMaxValue(9999L);

		//---- label2 ----
		label2 = new Label();
		label2.setText("M\u00eas de refer\u00eancia");

		//---- txtFb42MesRef ----
		txtFb42MesRef = new TextFieldInteger();
		// 99 only limits the field width. Months above 12 are rejected in validarRegistro.
		txtFb42MesRef.setMaxValue(99L);

		//---- lblAb83cc ----
		lblAb83cc = new Label();
		lblAb83cc.setText("Centro de custo");

		//---- nvgAb20cc ----
		nvgAb20cc = new TextFieldNavegacao();
		// Seven characters matches the LENGTH = 7 filter in the lookup below, so typed codes and
		// offered codes have the same length.
		nvgAb20cc.setMaxLength(7);
		// The uniqueness check runs on every focus loss, even if the year and month are still
		// empty or zero.
		nvgAb20cc.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb20ccFocusLost(e);
			}
		});

		//---- lblAb20cc ----
		lblAb20cc = new Label();
		lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));

		//---- label11 ----
		label11 = new Label();
		label11.setText("Valor de reten\u00e7\u00e3o");

		//---- txtFb42ValorRetenc ----
		txtFb42ValorRetenc = new TextFieldDecimal();
		// Symmetric bounds allow negative amounts with up to 14 integer digits.
		txtFb42ValorRetenc.setMaxValue(99999999999999D);
		txtFb42ValorRetenc.setMinValue(-99999999999999D);

		//---- label12 ----
		label12 = new Label();
		label12.setText("Valor de faturamento");

		//---- txtFb42ValorFatura ----
		txtFb42ValorFatura = new TextFieldDecimal();
		txtFb42ValorFatura.setMaxValue(99999999999999D);
		txtFb42ValorFatura.setMinValue(-99999999999999D);

		//---- btnImportarValores ----
		btnImportarValores = new Button();
		btnImportarValores.setText("Importar Valores");
		btnImportarValores.setMnemonic('I');
		btnImportarValores.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarValoresActionPerformed(e);
			}
		});

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds, so the preferred size has to
		// be computed by hand below.
		contentPane.setLayout(null);

		//---- label1 ----
		contentPane.add(label1);
		label1.setBounds(5, 12, 86, 14);

		//---- txtFb42AnoRef ----
		contentPane.add(txtFb42AnoRef);
		txtFb42AnoRef.setBounds(96, 6, 34, 20);

		//---- label2 ----
		contentPane.add(label2);
		label2.setBounds(156, 12, 86, 14);

		//---- txtFb42MesRef ----
		contentPane.add(txtFb42MesRef);
		txtFb42MesRef.setBounds(248, 6, 20, 20);

		//---- lblAb83cc ----
		contentPane.add(lblAb83cc);
		lblAb83cc.setBounds(5, 42, 81, 14);

		//---- nvgAb20cc ----
		contentPane.add(nvgAb20cc);
		nvgAb20cc.setBounds(96, 36, 78, 20);

		//---- lblAb20cc ----
		contentPane.add(lblAb20cc);
		lblAb20cc.setBounds(176, 36, 307, 20);

		//---- label11 ----
		contentPane.add(label11);
		label11.setBounds(5, 72, 91, 14);

		//---- txtFb42ValorRetenc ----
		contentPane.add(txtFb42ValorRetenc);
		txtFb42ValorRetenc.setBounds(96, 66, 133, 20);

		//---- label12 ----
		contentPane.add(label12);
		label12.setBounds(241, 72, 104, 14);

		//---- txtFb42ValorFatura ----
		contentPane.add(txtFb42ValorFatura);
		txtFb42ValorFatura.setBounds(350, 66, 133, 20);

		//---- btnImportarValores ----
		contentPane.add(btnImportarValores);
		btnImportarValores.setBounds(357, 95, 125, 28);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The size is the farthest right and bottom edge of any child. For example, lblAb20cc
			// ends at 176+307=483 and the button at 95+28=123, giving 483 by 123 before insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			// Only the right and bottom insets are added, because the bounds are already measured
			// from the container's origin.
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack runs after the preferred size is set so the window fits the components. Centering
		// comes after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());


		//******************************************************************************************************
		//******************************************************************************************************
		controleAb20cc = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer visaoConsulta) {
				// Offers only Ab20 rows whose code has exactly 7 characters, bound as the "length"
				// parameter. RootDAO adds the standard filter for this client/server id.
				return ParametrosWhere.createWhere("LENGTH(ab20codigo) = :length "
						+ RootDAO.getWherePadrao("AND",Ab20.class, getIdClientServer())
						,"length",7);
			}
		};
		// The code is shown in nvgAb20cc and the name in lblAb20cc. Both are filled when the
		// lookup resolves an Ab20.
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");
		//******************************************************************************************************
		//******************************************************************************************************

		super.setComponenteFocoDefault(txtFb42AnoRef);
		// The labels and the import button are left out of the tab order.
		super.setFocusOrder(txtFb42AnoRef, txtFb42MesRef, nvgAb20cc, txtFb42ValorRetenc, txtFb42ValorFatura);
	}

	@Override
	protected void operarTela() {
		//Habilita importação somente na Consulta
		btnImportarValores.setEnabled(super.getOperacao().equals("c"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entOriginal) {
		Fb42 ent = (Fb42)entOriginal;

		txtFb42AnoRef.setValor(ent.getFb42ano());
		txtFb42MesRef.setValor(ent.getFb42mes());
		// getAb20() must not be null here. An entity without a cost center would throw before the
		// two value fields are filled.
		controleAb20cc.setObjetoIdTextFieldNavegacao(ent.getAb20().getAb20id());
		txtFb42ValorRetenc.setValor(ent.getFb42ret());
		txtFb42ValorFatura.setValor(ent.getFb42fat());
	}


	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The checks run in order and the first failure stops. Month 0 reports "required", and
		// month 13 passes the first two checks but fails the range check.
		if(txtFb42AnoRef.getValorInteger().equals(0))
			throw new ValidacaoCadastroException("Necessário informar o ano de referência.", "fb42anoref");

		if(txtFb42MesRef.getValorInteger().equals(0))
			throw new ValidacaoCadastroException("Necessário informar o mês de referência.", "fb42mesref");

		if(txtFb42MesRef.getValorInteger().compareTo(12) > 0)
			throw new ValidacaoCadastroException("Mês inválido.", "fb42mesref");

		// A code typed but not resolved by the lookup still fails here, because only the resolved
		// object is checked.
		if(controleAb20cc.getObjeto()==null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo", "ab20cc");

	}

	@Override
	protected void comporObjeto(EntidadeMultitec entOriginal) throws ThreadCanceladaException {
		Fb42 ent = (Fb42)entOriginal;

		ent.setFb42ano(txtFb42AnoRef.getValorInteger());
		ent.setFb42mes(txtFb42MesRef.getValorInteger());
		ent.setAb20((Ab20)controleAb20cc.getObjeto());
		ent.setFb42ret(txtFb42ValorRetenc.getValorDecimal());
		ent.setFb42fat(txtFb42ValorFatura.getValorDecimal());

		// The centralizing company is looked up from the name the entity itself reports.
		ent.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ent.getNomeEmpCentralizadora()));
		// The last-change date and txtNivel, a field inherited from the base, are stamped on every
		// compose, not only when values change.
		ent.setFb42du(super.getDataUsrUltimaAlteracao());
		ent.setFb42nv(txtNivel.getValorInteger());
	}

	/**
	 * Any exception while building or showing the dialog goes to TelaErro with a message naming
	 * the task, so this screen stays usable.
	 */
	private void btnImportarValoresActionPerformed(ActionEvent e) {
		try {
			SFP9012P1 tarefa = new SFP9012P1(this);
			tarefa.setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tarefa SFP9012P1 - Importar Valores.");
		}
	}

	private void nvgAb20ccFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		int ano = txtFb42AnoRef.getValorInteger();
		int mes = txtFb42MesRef.getValorInteger();
		// When no Ab20 is selected the idAb20 parameter is bound as null instead of an id.
		Long cc = (controleAb20cc.getObjeto()==null ? null : controleAb20cc.getObjeto().getValorId());
		// The unique key is (fb42ano, fb42mes, fb42cc) plus the standard filter. The params and
		// values arrays below must stay in the same order as these placeholders.
		String sql = 
				"fb42ano = :ano AND fb42mes = :mes AND fb42cc = :idAb20 " +
						RootDAO.getWherePadrao("AND", Fb42.class, getIdClientServer());
		String params[] = new String[]{"ano", "mes", "idAb20"};
		Object values[] = new Object[]{ano, mes, cc};
		
		return ParametrosWhere.createWhere(sql, params, values);
	}

	
	// Getters ------------------------------------------------------------>
	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtFb42AnoRef() {
		return txtFb42AnoRef;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtFb42MesRef() {
		return txtFb42MesRef;
	}

	public Label getLblAb83cc() {
		return lblAb83cc;
	}

	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}

	public Label getLblAb20cc() {
		return lblAb20cc;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldDecimal getTxtFb42ValorRetenc() {
		return txtFb42ValorRetenc;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldDecimal getTxtFb42ValorFatura() {
		return txtFb42ValorFatura;
	}
	// Fim Getters -------------------------------------------------------->
}
