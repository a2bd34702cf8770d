/*
 * Modal dialog that looks up a cep through ConsultaCepBO, shows the address it returns, and on Ok
 * makes sure matching Aa60, Aa601 and Aa62 records exist. A search that succeeds fills the four
 * address fields, records the padded cep in cepBuscado and enables Ok. Ok only goes ahead when the
 * current cep text equals cepBuscado. It then finds or creates the records, stores their ids in
 * fields readable through getters, and hides the dialog.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.kernel.ConsultaCepBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa60DAO;
import sam.dao.cas.Aa62DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.util.ElementXML;
import sam.types.Decimal;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;

/**
 * <p>
 * Tela para mostrar o panel de consulta de cep.
 * </p>
 * 
 * <p>
 * <b>A TelaConsultaCep contém os componentes: </b> 
 * 
 * <li>span: <b>panel36</b></li> 
 * 
 * <li>label: <b>label1, label2, label3, label4, label5</b>: campos que indicam qual
 * informação está sendo pedida</li> 
 * 
 * <li>campo: <b>txtCep</b>: valor de cep digitado</li> 
 * 
 * <li>campo: <b>txtLogradouro</b>: valor de logradouro encontrado</li> 
 * 
 * <li>campo: <b>txtBairro</b>: valor de bairro encontrado</li> 
 * 
 * <li>campo: <b>txtMunicipio</b>: valor de município encontrado</li> 
 * 
 * <li>campo: <b>txtUF</b>: valor de UF encontrado</li> 
 * 
 * <li>botão: <b>btnOk</b>: faz a confirmação do cep buscado ou do manual</li> 
 * 
 * <li>botão: <b>btnBuscar</b>: faz a busca do cep informado</li> 
 * 
 * @see ConsultaCepBO
 */
public class TelaConsultaCep extends TelaProcesso {
	/**
	 * Holds the four address fields inside a titled border, placed by absolute coordinates like
	 * the rest of the dialog.
	 */
	private Panel panel36;
	private Label label2;
	private TextFieldString txtLogradouro;
	private Label label3;
	private TextFieldString txtBairro;
	private Label label4;
	private TextFieldString txtMunicipio;
	private Label label5;
	private TextFieldString txtUF;
	private Button btnOk;
	private Label label1;
	private TextFieldInteger txtCep;
	private Button btnBuscar;

	/**
	 * Used only for lookups in btnOkActionPerformed; every save goes through ConsultaCepBO
	 * instead.
	 */
	private Aa62DAO aa62dao;
	private Aa60DAO aa60dao;
	private Aa601DAO aa601dao;

	/**
	 * Set only when Ok completes, so all three stay null if the dialog is hidden without
	 * confirming.
	 */
	private Long idAa62;
	private Long idAa60;
	private Long idAa601;

	/**
	 * Eight-digit cep of the last search that returned an address; Ok refuses to proceed when
	 * txtCep no longer matches it.
	 */
	private String cepBuscado;

	/**
	 * Construtor de TelaConsultaCep.
	 * 
	 * @param owner
	 */
	public TelaConsultaCep(Dialog owner) {
		super(owner);
		super.setTitle("Consulta de Cep");
		initComponents();
		// Being modal, a caller's setVisible(true) blocks until btnOkActionPerformed hides the
		// dialog.
		super.setModal(true);
	}

	private void initComponents() { //GEN-BEGIN:initComponents
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		panel36 = new Panel();
		label2 = new Label();
		txtLogradouro = new TextFieldString();
		label3 = new Label();
		txtBairro = new TextFieldString();
		label4 = new Label();
		txtMunicipio = new TextFieldString();
		label5 = new Label();
		txtUF = new TextFieldString();
		btnOk = new Button();
		label1 = new Label();
		txtCep = new TextFieldInteger();
		btnBuscar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds, and the preferred size must be
		// computed by hand below.
		contentPane.setLayout(null);

		//======== panel36 ========
		{
			panel36.setBorder(new TitledBorder(null, "Dados do Cep", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel36.setLayout(null);

			//---- label2 ----
			label2.setText("Logradouro");
			panel36.add(label2);
			// In each row the label sits 6 pixels lower than its 20-pixel field, for example y 26
			// against 20.
			label2.setBounds(new Rectangle(new Point(10, 26), label2.getPreferredSize()));

			//---- txtLogradouro ----
			txtLogradouro.setMaxLength(60);
			panel36.add(txtLogradouro);
			txtLogradouro.setBounds(70, 20, 370, 20);

			//---- label3 ----
			label3.setText("Bairro");
			panel36.add(label3);
			label3.setBounds(new Rectangle(new Point(10, 56), label3.getPreferredSize()));

			//---- txtBairro ----
			txtBairro.setMaxLength(60);
			panel36.add(txtBairro);
			txtBairro.setBounds(70, 50, 370, 20);

			//---- label4 ----
			label4.setText("Município");
			panel36.add(label4);
			label4.setBounds(new Rectangle(new Point(10, 86), label4.getPreferredSize()));

			//---- txtMunicipio ----
			txtMunicipio.setMaxLength(50);
			panel36.add(txtMunicipio);
			txtMunicipio.setBounds(70, 80, 316, 20);

			//---- label5 ----
			label5.setText("UF");
			panel36.add(label5);
			// UF shares the município row, to the right of txtMunicipio, which ends at x 70 + 316
			// = 386.
			label5.setBounds(new Rectangle(new Point(400, 86), label5.getPreferredSize()));

			//---- txtUF ----
			txtUF.setMaxLength(2);
			panel36.add(txtUF);
			txtUF.setBounds(416, 80, 24, 20);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets; txtLogradouro gives width 70 + 370 = 440 before the inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel36.getComponentCount(); i++) {
					Rectangle bounds = panel36.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel36.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel36.setMinimumSize(preferredSize);
				panel36.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel36);
		// Placed at y 41, below the cep row, which ends at 9 + 20 = 29.
		panel36.setBounds(5, 41, 452, 113);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('K');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(196, 170, 65, 20);

		//---- label1 ----
		label1.setText("Cep");
		contentPane.add(label1);
		label1.setBounds(9, 15, 20, label1.getPreferredSize().height);

		// An eight-digit maximum, the same width that String.format("%08d") pads to.
		txtCep.setMaxValue(99999999L);
		contentPane.add(txtCep);
		txtCep.setBounds(32, 9, txtCep.getPreferredSize().width, 20);

		//---- btnBuscar ----
		btnBuscar.setText("Buscar");
		btnBuscar.setMnemonic('B');
		btnBuscar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnBuscarActionPerformed(e);
			}
		});
		contentPane.add(btnBuscar);
		btnBuscar.setBounds(99, 9, 65, 20);

		{ // compute preferred size
			// Same edge rule for the whole dialog: the panel gives width 5 + 452 = 457 and btnOk
			// gives height 170 + 20 = 190.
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
		// pack sizes the window from the preferred size computed above, so the computation must
		// come first.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		aa62dao = RootDAO.factory.getAa62DAO();
		aa60dao = RootDAO.factory.getAa60DAO();
		aa601dao = RootDAO.factory.getAa601DAO();

		// Buttons are left out of the focus order, which covers only the cep and the four address
		// fields.
		super.setComponenteFocoInicial(txtCep);
		super.setFocusOrder(txtCep, txtLogradouro, txtBairro, txtMunicipio, txtUF);
	}

	@Override
	protected void windowLoad() {
		try {
			// Ok starts disabled so it cannot run before a search; any error here closes the
			// dialog.
			btnOk.setHabilitado(false);
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	private void btnBuscarActionPerformed(ActionEvent e) {
		// Fields are cleared before the search, so a failed search never leaves the previous
		// address on screen.
		limparTela();
		ElementXML resultado = null;
		// Zero-padded to eight digits, so 1001000 becomes "01001000"; btnOkActionPerformed builds
		// the same text.
		String cep = String.format("%08d", txtCep.getValorInteger());
		try {
			resultado = ProcessoMultitec.factory.getConsultaCepBO().consultarCep(cep);
		}
		catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao buscar cep.");
			// Returns with the fields already cleared and with Ok left enabled or disabled as it
			// was.
			return;
		}

		// Success needs a non-null resultado_txt that, upper-cased, lacks "CEP INVALIDO"; the
		// logradouro, bairro, cidade and uf children then fill the fields.
		if (resultado.getChild("resultado_txt").getValue() != null
			&& !resultado.getChild("resultado_txt").getValue().toUpperCase().contains("CEP INVALIDO")) {
			txtLogradouro.setValor(resultado.getChild("logradouro").getValue());
			txtBairro.setValor(resultado.getChild("bairro").getValue());
			txtMunicipio.setValor(resultado.getChild("cidade").getValue());
			txtUF.setValor(resultado.getChild("uf").getValue());
			cepBuscado = cep;

			btnOk.setHabilitado(true);
		}
		else {
			Mensagem.exibirMensagem("Cep não encontrado!", TipoMensagem.WARNING);
			// Empties the cep and disables Ok, so the user must type a new cep and search again.
			txtCep.setValor(null);
			txtCep.requestFocus();
			btnOk.setHabilitado(false);
		}

	}

	private void btnOkActionPerformed(ActionEvent e) {
		// Checked in the order shown; the first null value gets a warning and focus, and the
		// fields stay editable, so the user may change the searched address.
		String logradouro = txtLogradouro.getValorString();
		String bairro = txtBairro.getValorString();
		String municipio = txtMunicipio.getValorString();
		String uf = txtUF.getValorString();

		if (logradouro == null) {
			Mensagem.exibirMensagem("Necessário informar o logradouro.", TipoMensagem.WARNING);
			txtLogradouro.requestFocus();
			return;
		}
		if (bairro == null) {
			Mensagem.exibirMensagem("Necessário informar o bairro.", TipoMensagem.WARNING);
			txtBairro.requestFocus();
			return;
		}
		if (municipio == null) {
			Mensagem.exibirMensagem("Necessário informar o município.", TipoMensagem.WARNING);
			txtMunicipio.requestFocus();
			return;
		}
		if (uf == null) {
			Mensagem.exibirMensagem("Necessário informar o estado.", TipoMensagem.WARNING);
			txtUF.requestFocus();
			return;
		}

		try {
			// The cep key is the integer's text padded to eight digits, so 01001000 keeps its
			// leading zero. The same text is used for the search and for the stored Aa62.
			String cep = String.format("%08d", txtCep.getValorInteger());
			// Catches a cep edited after the search, which would otherwise be saved under an
			// address found for another cep.
			if (!cep.equals(cepBuscado)) {
				Mensagem.exibirMensagem("Necessário buscar o cep informado.", TipoMensagem.WARNING);
				txtCep.requestFocus();
				return;
			}

			// A missing Aa62 triggers find-or-create from the top down: Aa60 by trimmed uf, then
			// Aa601 by Aa60 id and município, then a new Aa62 linked to that Aa601.
			Aa62 aa62 = aa62dao.findByUniqueKey(cep);
			ConsultaCepBO consultaCepBO = ProcessoMultitec.factory.getConsultaCepBO();

			if (aa62 == null) {
				Aa60 aa60 = aa60dao.findByUniqueKey(uf.trim());
				if (aa60 == null) {
					// A new Aa60 uses the uf text as both uf and nome, with the three Decimal
					// rates set to 0.
					aa60 = new Aa60();
					aa60.setAa60uf(uf);
					aa60.setAa60nome(uf);
					aa60.setAa60txicmentrada(new Decimal(0));
					aa60.setAa60txicminterna(new Decimal(0));
					aa60.setAa60txicmsaida(new Decimal(0));
					consultaCepBO.gravarAa60(aa60);
				}
				// The lookup reads aa60.getAa60id(), so a newly built Aa60 is saved before this
				// line.
				Aa601 aa601 = aa601dao.findByUniqueKey(aa60.getAa60id(), municipio);
				if (aa601 == null) {
					aa601 = new Aa601();
					aa601.setAa60(aa60);
					aa601.setAa601nome(municipio);
					aa601.setAa601alc(0);
					consultaCepBO.gravarAa601(aa601);
				}
				aa62 = new Aa62();
				aa62.setAa601(aa601);
				aa62.setAa62cep(cep);
				aa62.setAa62endereco(logradouro);
				aa62.setAa62bairro(bairro);
				consultaCepBO.gravarAa62(aa62);
			}
			else {
				// An existing Aa62 is compared on endereco and bairro, ignoring case, so "Rua A"
				// matches "RUA A", and a null stored value counts as different. Município and UF
				// are not compared, so the existing Aa601 link is kept.
				boolean iguais = true;
				if (aa62.getAa62endereco() == null
					|| !aa62.getAa62endereco().toUpperCase().equals(logradouro.toUpperCase())) iguais = false;
				if (aa62.getAa62bairro() == null || !aa62.getAa62bairro().toUpperCase().equals(bairro.toUpperCase())) iguais = false;
				// The update is saved only if the user answers yes; otherwise the stored record is
				// used as it is.
				if (!iguais
					&& Mensagem.exibirMensagem("Este CEP encontra-se desatualizado no sistema, gostaria de atualizar?",
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
					aa62.setAa62endereco(logradouro);
					aa62.setAa62bairro(bairro);
					consultaCepBO.gravarAa62(aa62);
				}
			}

			// Aa60 and Aa601 ids are read through aa62's links, which works for both the new and
			// the existing record.
			this.setIdAa62(aa62.getAa62id());
			this.setIdAa60(aa62.getAa601().getAa60().getAa60id());
			this.setIdAa601(aa62.getAa601().getAa601id());
			
			// The dialog is hidden, not disposed, so the caller can still read the ids through the
			// getters.
			this.setVisible(false);
			
		}
		catch (Exception e1) {
			// An error keeps the dialog open, so the user can try Ok again.
			TelaErro.trataErro(e1, "Erro ao selecionar CEP.");
		}
	}

	/**
	 * Leaves txtCep and cepBuscado unchanged.
	 */
	private void limparTela() {
		txtLogradouro.setValor(null);
		txtBairro.setValor(null);
		txtMunicipio.setValor(null);
		txtUF.setValor(null);
	}

	public TextFieldString getTxtLogradouro() {
		return txtLogradouro;
	}

	public TextFieldString getTxtBairro() {
		return txtBairro;
	}

	public TextFieldString getTxtMunicipio() {
		return txtMunicipio;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldString getTxtUF() {
		return txtUF;
	}

	public TextFieldInteger getTxtCep() {
		return txtCep;
	}

	public Button getBtnBuscar() {
		return btnBuscar;
	}

	/**
	 * Null until Ok has completed at least once.
	 */
	public Long getIdAa62() {
		return idAa62;
	}

	private void setIdAa62(Long idAa62) {
		this.idAa62 = idAa62;
	}

	public Long getIdAa60() {
		return idAa60;
	}

	public void setIdAa60(Long idAa60) {
		this.idAa60 = idAa60;
	}

	public Long getIdAa601() {
		return idAa601;
	}

	public void setIdAa601(Long idAa601) {
		this.idAa601 = idAa601;
	}
	
	public Button getBtnOk() {
		return btnOk;
	}
}
