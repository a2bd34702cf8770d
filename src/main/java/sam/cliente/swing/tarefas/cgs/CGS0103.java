/*
 * Builds a Swing registration form for an Ab02 record and fills in the TelaCadastro hooks that
 * move data between the record and the form. initComponents creates every component, places it by
 * absolute pixel bounds and sizes the window from the components' extents. It also links three
 * navigation controls: Aa62 fills the CEP and address fields and then sets the Aa601 and Aa60
 * controls, and the Aa601 list is filtered by whichever Aa60 is selected. exibirObjeto copies a
 * record into the fields and comporObjeto copies the fields back, including the inactivation date
 * and related objects. initComponents must run before any hook, because the hooks use the fields
 * and controls it creates.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab02;

/**
 * <p>
 * <b>Título:</b> CGS0103 - Portadores Financeiros
 * </p>
 * 
 * <p>
 * <b>Descrição:</b> Cadastro de portadores realizado através de herança e
 * implementação manual dos métodos. Utilizada a classe TextFieldNavegacao para 2 tipos de navegação (uma por EP
 * e outra em listas relacionadas filtro)
 * </p>
 */
public class CGS0103 extends TelaCadastro {

    // Labels
    private Label lblAb02codigo;
    private Label lblAb02nome;
    private Label lblAb02fone;
    private Label lblAb02numero;
    private Label lblAb02complemen;
    private Label lblAb02bairro;
    private Label lblAb02endereco;
    private Label lblAb02MunicipioOculto;
    private Label lblAb02UFOculto;
    private Label lblAb02obs;
    private Label lblAb02cep;
    private Label lblAb02fax;
    private Label lblAb02email;
    private Label labelAb02municipio;

	// TextFields
    private TextFieldString txtAb02codigo;
    private TextFieldString txtAb02nome;
    /**
     * Bound to column aa62cep through controleNvgAa62; btnCep can also fill it from the CEP lookup
     * dialog.
     */
    private TextFieldNavegacao nvgAb02cep;
    private TextFieldString txtAb02endereco;
    private TextFieldString txtAb02complemen;
    private TextFieldString txtAb02numero;
    private TextFieldString txtAb02bairro;
    /**
     * Bound to aa60uf through controleAa60; whichever Aa60 it resolves to narrows the municipality
     * navigation.
     */
    private TextFieldNavegacao nvgAa60uf;
    private TextFieldNavegacao nvgAb02municipio;
    private TextFieldString txtAb02ddd;
    private TextFieldString txtAb02fone;
    private TextFieldString txtAb02dddfax;
    private TextFieldString txtAb02fax;
    private TextFieldString txtAb02email;
    private TextFieldString txtAb02obs;
    private Button btnCep;
    private Label label1;

	// Controle de Navegacao
    private ControleDeNavegacao controleAb02municipio;
    /**
     * When it fills its components, it also sets controleAb02municipio and controleAa60 from the
     * Aa62 it loaded.
     */
    private ControleDeNavegacao controleNvgAa62;
    private ControleDeNavegacao controleAa60;

    /**
     * Its selected state is turned into the ab02di date in comporObjeto, and exibirObjeto sets its
     * text and state from that date.
     */
    private CheckBox chkAb02di;
    private Label lblAb31diasvctoreal;
    private TextFieldInteger txtAb02diasvctoreal;

    /**
     * Passes a fresh Ab02 to TelaCadastro as the screen's entity; initComponents runs last so
     * every field exists before the window is packed and shown.
     */
    public CGS0103(Frame parent) {
	super(parent, new Ab02());
	setTitle("CGS0103 - Portadores Financeiros");
	initComponents();
    }

    /**
     * Builds the whole form in a fixed order: create components, place them, size the window, set
     * up the navigation controls, then set the default focus and tab order.
     */
    protected void initComponents() {

	lblAb02codigo = new Label();
	lblAb02nome = new Label();
	txtAb02codigo = new TextFieldString();
	txtAb02nome = new TextFieldString();
	chkAb02di = new CheckBox();
	txtAb02obs = new TextFieldString();
	lblAb02obs = new Label();
	txtAb02ddd = new TextFieldString();
	lblAb02fone = new Label();
	txtAb02fone = new TextFieldString();
	txtAb02dddfax = new TextFieldString();
	txtAb02fax = new TextFieldString();
	txtAb02email = new TextFieldString();
	lblAb02email = new Label();
	lblAb02fax = new Label();
	txtAb02bairro = new TextFieldString();
	nvgAb02municipio = new TextFieldNavegacao();
	labelAb02municipio = new Label();
	txtAb02complemen = new TextFieldString();
	lblAb02complemen = new Label();
	txtAb02numero = new TextFieldString();
	lblAb02numero = new Label();
	nvgAb02cep = new TextFieldNavegacao();
	lblAb02cep = new Label();
	lblAb02endereco = new Label();
	txtAb02endereco = new TextFieldString();
	lblAb02bairro = new Label();
	lblAb31diasvctoreal = new Label();
	txtAb02diasvctoreal = new TextFieldInteger();
	nvgAa60uf = new TextFieldNavegacao();
	label1 = new Label();
	btnCep = new Button();

	// Configuração da janela
        Container telaCadastro = getContentPane();
        // With a null layout each setBounds call gives absolute pixel coordinates, and the content
        // pane gets no size of its own; the preferred size is computed from the bounds further
        // down.
        telaCadastro.setLayout(null);

	// --- lblAb02codigo
	lblAb02codigo.setText("Código");
        telaCadastro.add(lblAb02codigo);
	lblAb02codigo.setBounds(6, 3, 33, 14);

            // --- lblAb02nome
	lblAb02nome.setText("Nome");
        telaCadastro.add(lblAb02nome);
	lblAb02nome.setBounds(48, 3, 27, 14);

            // --- txtAb02codigo
	txtAb02codigo.setMaxLength(4);
	// Leaving the code field runs the unique-key check at once instead of waiting for save.
	txtAb02codigo.addFocusListener(new java.awt.event.FocusAdapter() {
	    @Override
		public void focusLost(java.awt.event.FocusEvent e) {
		txtAb02codigoFocusLost(e);
	    }
	});
        telaCadastro.add(txtAb02codigo);
	txtAb02codigo.setBounds(6, 18, 36, 21);

            // --- txtAb02nome
	txtAb02nome.setMaxLength(20);
        telaCadastro.add(txtAb02nome);
	txtAb02nome.setBounds(48, 18, 148, 21);

            // --- chkAb02di
	chkAb02di.setText("Inativar");
	chkAb02di.setHorizontalAlignment(SwingConstants.RIGHT);
	chkAb02di.setCheckDeInativacao(true);
        telaCadastro.add(chkAb02di);
	chkAb02di.setBounds(577, 17, 188, 18);

	txtAb02obs.setMaxLength(100);
        telaCadastro.add(txtAb02obs);
	txtAb02obs.setBounds(6, 179, 710, 21);

	lblAb02obs.setText("Observação");
        telaCadastro.add(lblAb02obs);
	lblAb02obs.setBounds(6, 164, 58, 14);
	txtAb02ddd.setMaxLength(2);
        telaCadastro.add(txtAb02ddd);
	txtAb02ddd.setBounds(6, 139, 22, 21);

	lblAb02fone.setText("Telefone");
        telaCadastro.add(lblAb02fone);
	lblAb02fone.setBounds(6, 124, 48, 14);

            // --- txtAb02fone
	txtAb02fone.setMaxLength(10);
        telaCadastro.add(txtAb02fone);
	txtAb02fone.setBounds(29, 139, 79, 21);

            // --- txtAb02dddfax
	txtAb02dddfax.setMaxLength(2);
        telaCadastro.add(txtAb02dddfax);
	txtAb02dddfax.setBounds(116, 139, 22, 21);

            // --- txtAb02fax
	txtAb02fax.setMaxLength(10);
        telaCadastro.add(txtAb02fax);
	txtAb02fax.setBounds(139, 139, 79, 21);

            // --- txtAb02email
	txtAb02email.setMaxLength(50);
        telaCadastro.add(txtAb02email);
	txtAb02email.setBounds(231, 139, 358, 21);

	lblAb02email.setText("E-mail");
        telaCadastro.add(lblAb02email);
	lblAb02email.setBounds(231, 124, 85, 14);

	lblAb02fax.setText("Fax");
        telaCadastro.add(lblAb02fax);
	lblAb02fax.setBounds(116, 124, 34, 14);

            // --- txtAb02bairro
	txtAb02bairro.setMaxLength(30);
        telaCadastro.add(txtAb02bairro);
	txtAb02bairro.setBounds(6, 100, 218, 21);

            // --- nvgAb02municipio
	nvgAb02municipio.setMaxLength(35);
        telaCadastro.add(nvgAb02municipio);
	nvgAb02municipio.setBounds(279, 100, 267, 21);

	labelAb02municipio.setText("Município");
        telaCadastro.add(labelAb02municipio);
	labelAb02municipio.setBounds(279, 86, 55, 14);

            // --- txtAb02complemen
	txtAb02complemen.setMaxLength(30);
        telaCadastro.add(txtAb02complemen);
	txtAb02complemen.setBounds(550, 100, 218, 21);

	lblAb02complemen.setText("Complemento");
        telaCadastro.add(lblAb02complemen);
	lblAb02complemen.setBounds(550, 85, 128, 14);

            // --- txtAb02numero
	txtAb02numero.setMaxLength(10);
        telaCadastro.add(txtAb02numero);
	txtAb02numero.setBounds(562, 60, 77, 21);

	lblAb02numero.setText("Número");
        telaCadastro.add(lblAb02numero);
	lblAb02numero.setBounds(562, 45, 37, 14);

            // --- nvgAb02cep
	nvgAb02cep.setMaxLength(8);
        telaCadastro.add(nvgAb02cep);
	nvgAb02cep.setBounds(6, 60, 88, 20);

	lblAb02cep.setText("CEP");
        telaCadastro.add(lblAb02cep);
	lblAb02cep.setBounds(6, 44, 19, 14);

	lblAb02endereco.setText("Endereço");
        telaCadastro.add(lblAb02endereco);
	lblAb02endereco.setBounds(130, 45, 45, 14);

            // --- txtAb02endereco
	txtAb02endereco.setMaxLength(60);
        telaCadastro.add(txtAb02endereco);
	txtAb02endereco.setBounds(130, 60, 428, 21);

	lblAb02bairro.setText("Bairro");
        telaCadastro.add(lblAb02bairro);
	lblAb02bairro.setBounds(6, 85, 28, 14);

	lblAb31diasvctoreal.setText("Dias a serem adicionados no vencimento nominal para determinar o vencimento real");
	lblAb31diasvctoreal.setVerticalAlignment(SwingConstants.BOTTOM);
        telaCadastro.add(lblAb31diasvctoreal);
	lblAb31diasvctoreal.setBounds(5, 216, 405, 14);

	txtAb02diasvctoreal.setWorkLong(false);
	// Caps the typed number of days at 99; comporObjeto reads the field with getValorInteger.
	txtAb02diasvctoreal.setMaxValue(99L);
        telaCadastro.add(txtAb02diasvctoreal);
	txtAb02diasvctoreal.setBounds(410, 209, 23, 21);

            // --- nvgAa60uf
	nvgAa60uf.setMaxLength(2);
        telaCadastro.add(nvgAa60uf);
	nvgAa60uf.setBounds(228, 100, 47, 21);

	label1.setText("UF");
        telaCadastro.add(label1);
	// Unlike the other labels, this one takes its preferred size and is placed at (228, 86), above
	// the UF field.
	label1.setBounds(new Rectangle(new Point(228, 86), label1.getPreferredSize()));

            // --- btnCep
	btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
	// The action handler hands off to btnCepActionPerformed, which opens the CEP lookup and loads
	// the chosen address.
	btnCep.addActionListener(new java.awt.event.ActionListener() {
	    @Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
		btnCepActionPerformed(e);
	    }
	});
        telaCadastro.add(btnCep);
	btnCep.setBounds(95, 60, 27, 20);

	Dimension pref;

	Dimension compSize = new Dimension();
	Rectangle compBounds;

		// Finds the furthest right and bottom edges among all components. Traced on the bounds
		// above: widest is txtAb02complemen at 550+218=768, lowest are the days label and field at
		// 216+14=209+21=230, giving 768x230.
		for (int i = 0; i < telaCadastro.getComponentCount(); i++) {
            compBounds = telaCadastro.getComponent(i).getBounds();
	    compSize.width = Math.max(compBounds.x + compBounds.width, compSize.width);
	    compSize.height = Math.max(compBounds.y + compBounds.height, compSize.height);
	}

        Insets margins = telaCadastro.getInsets();
			// pref and compSize are the same Dimension object, so adding the right and bottom
			// insets changes both.
			pref = compSize;
        pref.width += margins.right;
        pref.height += margins.bottom;

        telaCadastro.setMinimumSize(pref);
        telaCadastro.setPreferredSize(pref);
		// pack() sizes the window to the preferred size just set, so it must come after
		// setPreferredSize; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

        // Navegacao
		controleAa60 = new ControleDeNavegacao(Aa60.class);
	controleAa60.adicionaComponente(nvgAa60uf, "aa60uf");

	// Navigates Aa601 by aa601nome, joined to Aa60 through aa601uf so rows can be filtered by UF.
	controleAb02municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf") {
	    @Override
		public ParametrosWhere getWhereNavegacao(Integer idEntidadeTela) {
		String sWhereMunicipio = "";
		Aa60 aa60 = (Aa60) controleAa60.getObjeto();
		// With an Aa60 selected, only its municipalities are listed; for example, an Aa60 id of 35
		// gives "aa601uf = 35". With none selected, the default filter from the superclass
		// applies.
		if (aa60 != null) {
		    sWhereMunicipio = "aa601uf = " + aa60.getAa60id();
		    return ParametrosWhere.createWhere(sWhereMunicipio);
		}
		return super.getWhereNavegacao(idEntidadeTela);
	    }
	};
	controleAb02municipio.adicionaComponente(nvgAb02municipio, "aa601nome");

        // Joins Aa62 to Aa601 and then to Aa60, so an Aa62 row reaches both the municipality and
        // its UF.
        String sInnerJoin = "INNER JOIN Aa601 ON aa601id = aa62municipio INNER JOIN Aa60 ON aa60id = aa601uf";

	controleNvgAa62 = new ControleDeNavegacao(Aa62.class, sInnerJoin) {
	    @Override
		protected void preencherComponentes(Object[] vetor, int posicao) {
		// The base fill runs first, and this override then reads getObjeto(). A null vector clears
		// both dependent controls, so UF and municipality never keep values from a previous
		// address.
		super.preencherComponentes(vetor, posicao);
		if (vetor == null) {
		    controleAb02municipio.setObjetoIdTextFieldNavegacao(null);
		    controleAa60.setObjetoIdTextFieldNavegacao(null);
		} else {
		    Aa62 aa62 = (Aa62) controleNvgAa62.getObjeto();
		    controleAb02municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getValorId());
		    controleAa60.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
		}
	    }
	};
	// Loading an Aa62 fills these four fields from columns aa62cep, aa62endereco, aa62complem and
	// aa62bairro.
	controleNvgAa62.adicionaComponente(nvgAb02cep, "aa62cep");
	controleNvgAa62.adicionaComponente(txtAb02endereco, "aa62endereco");
	controleNvgAa62.adicionaComponente(txtAb02complemen, "aa62complem");
	controleNvgAa62.adicionaComponente(txtAb02bairro, "aa62bairro");

	// Aa65 is listed with the three navigated classes; comporObjeto sets an Aa65 on every record
	// it composes.
	setEntidadesObrigatorias(Aa60.class, Aa601.class, Aa62.class, Aa65.class);
        super.setComponenteFocoDefault(txtAb02codigo);

        // Tab order follows the on-screen layout, with UF placed before municipality, so the UF
        // that filters the municipality list is normally entered first.
        super.setFocusOrder(
            txtAb02codigo,
            txtAb02nome,
            nvgAb02cep,
            txtAb02endereco,
            txtAb02numero,
            txtAb02bairro,
            nvgAa60uf,
            nvgAb02municipio,
            txtAb02complemen,
            txtAb02ddd,
            txtAb02fone,
            txtAb02dddfax,
            txtAb02fax,
            txtAb02email,
            txtAb02obs,
            txtAb02diasvctoreal
	);
    }

    /**
     * Configura os objetos a serem exibidos na tela.
     * 
     * @param obj Objeto a ser configurado
     */
    @Override
	protected void exibirObjeto(EntidadeMultitec obj) {
	// obj must be an Ab02; any other entity fails here with a ClassCastException.
	Ab02 vO = (Ab02) obj;

	// TextFields
	txtAb02codigo.setValor(vO.getAb02codigo());
	txtAb02nome.setValor(vO.getAb02nome());
	nvgAb02cep.setValor(vO.getAb02cep());
	txtAb02endereco.setValor(vO.getAb02endereco());
	txtAb02complemen.setValor(vO.getAb02complemen());
	txtAb02numero.setValor(vO.getAb02numero());
	txtAb02bairro.setValor(vO.getAb02bairro());

	// Both UF and municipality come from the record's Aa601; when it is null, both controls are
	// cleared to null.
	controleAa60.setObjetoIdTextFieldNavegacao(vO.getAa601() == null ? null
		: vO.getAa601().getAa60().getAa60id());
	controleAb02municipio.setObjetoIdTextFieldNavegacao(vO.getAa601() == null ? null
		: vO.getAa601().getAa601id());
	txtAb02ddd.setValor(vO.getAb02ddd());
	txtAb02fone.setValor(vO.getAb02fone());
	txtAb02dddfax.setValor(vO.getAb02dddfax());
	txtAb02fax.setValor(vO.getAb02fax());
	txtAb02email.setValor(vO.getAb02email());
	txtAb02obs.setValor(vO.getAb02obs());
	txtAb02diasvctoreal.setValor(vO.getAb02diasvctoreal());
	// txtNivel is inherited from TelaCadastro and holds the record's ab02nv.
	txtNivel.setValor(vO.getAb02nv());

	// A non-null ab02di checks the box and shows the date in dd/MM/yyyy form. The else branch
	// restores the text "Inativar", because the text would otherwise stay as it was for a
	// previously shown inactive record.
	if (vO.getAb02di() != null) {
	    chkAb02di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(vO.getAb02di()));
	    chkAb02di.setSelected(true);
	} else {
	    chkAb02di.setSelected(false);
	    chkAb02di.setText("Inativar");
	}
    }

    /**
     * Valida os dados do registro.
     */
    @Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
	// Fails when the municipality field has text but the control resolved no Aa601, for example a
	// name not found under the selected UF's filter. The error names field ab02municipio.
	Object municipio = controleAb02municipio.getObjeto();
	String valorCampo = nvgAb02municipio.getValorString();
	if ((municipio == null) && (valorCampo != null)) {
	    throw new ValidacaoCadastroException("O município não pertence ao estado informado.", "ab02municipio");
	}
    }

    /**
     * Compõem os dados do objeto a serem salvos.
     * 
     * @param obj Objeto a ser configurado
     */
    @Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
	// Copies every field back onto the Ab02; the fields are read as strings, and the days and
	// level as Integers.
	Ab02 vO = (Ab02) obj;

	// TextFields
	vO.setAb02codigo(txtAb02codigo.getValorString());
	vO.setAb02nome(txtAb02nome.getValorString());
	vO.setAb02cep(nvgAb02cep.getValorString());
	vO.setAb02endereco(txtAb02endereco.getValorString());
	vO.setAb02complemen(txtAb02complemen.getValorString());
	vO.setAb02numero(txtAb02numero.getValorString());
	vO.setAb02bairro(txtAb02bairro.getValorString());
	// Stores the Aa601 object resolved by the control, not the typed text, so it can be null.
	vO.setAa601((Aa601) controleAb02municipio.getObjeto());
	vO.setAb02ddd(txtAb02ddd.getValorString());
	vO.setAb02fone(txtAb02fone.getValorString());
	vO.setAb02dddfax(txtAb02dddfax.getValorString());
	vO.setAb02fax(txtAb02fax.getValorString());
	vO.setAb02email(txtAb02email.getValorString());
	vO.setAb02obs(txtAb02obs.getValorString());
	vO.setAb02diasvctoreal(txtAb02diasvctoreal.getValorInteger());
        // The Aa65 is looked up in the system variables by the record's centralizing-company name.
        vO.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vO.getNomeEmpCentralizadora()));
        // The last-change info comes from the superclass, not from any field on this form.
        vO.setAb02du(super.getDataUsrUltimaAlteracao());
	vO.setAb02nv(txtNivel.getValorInteger());

	// On any operation other than "i" with the box checked, an existing ab02di is kept and a
	// missing one is set to the current time. In every other case, including an insert with the
	// box checked, ab02di becomes null.
	if (!(super.getOperacao().equals("i")) && chkAb02di.isSelected()) {
	    if (vO.getAb02di() == null) {
		vO.setAb02di(new Date());
	    }
	} else {
	    vO.setAb02di(null);
	}
    }

    /**
     * Tratamento do botão Consulta CEP.
     */
    private void btnCepActionPerformed(ActionEvent evt) {
	// After setVisible returns, the id chosen in the dialog goes to controleNvgAa62, which fills
	// the address fields and, through its override, the UF and municipality. The dialog is
	// disposed only after the id has been read.
	TelaConsultaCep tela = new TelaConsultaCep(this);
	tela.setVisible(true);
	controleNvgAa62.setObjetoIdTextFieldNavegacao(tela.getIdAa62());
        tela.dispose();
    }

    /**
     * Valida a informação do campo código do portador
     */
    private void txtAb02codigoFocusLost(java.awt.event.FocusEvent evt) {
	// Runs the superclass unique-key check with the filter built below.
	validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
	// A null code becomes "" and is upper-cased, and the column is compared with UPPER, so "ab1"
	// and "AB1" count as the same code.
	String codigo = txtAb02codigo.getValorString() == null ? "" : txtAb02codigo.getValorString().toUpperCase();
	// The code is passed as the named parameter :codigo. RootDAO.getWherePadrao appends the
	// default Ab02 condition for getIdClientServer(), joined with AND.
	String where = "UPPER(ab02codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab02.class, getIdClientServer());
	return ParametrosWhere.createWhere(where, "codigo", codigo);
    }

	/**
	 * @return the chkAb02di
	 */
	public CheckBox getChkAb02di() {
		return chkAb02di;
	}

	/**
	 * @return the controleAb02municipio
	 */
	public ControleDeNavegacao getControleAb02municipio() {
		// Returns the control whose object becomes the record's Aa601 when the record is composed.
		return controleAb02municipio;
	}

	/**
	 * @return the controleNvgAa62
	 */
	public ControleDeNavegacao getControleNvgAa62() {
		// Returns the Aa62 control; setting its id also updates UF and municipality.
		return controleNvgAa62;
	}

	/**
	 * @return the lblAb31diasvctoreal
	 */
	public Label getLblAb31diasvctoreal() {
		return lblAb31diasvctoreal;
	}

	/**
	 * @return the txtAb02diasvctoreal
	 */
	public TextFieldInteger getTxtAb02diasvctoreal() {
		// Returns the days field, whose value is capped at 99.
		return txtAb02diasvctoreal;
	}

	/**
	 * @return the labelAb02municipio
	 */
	public Label getLabelAb02municipio() {
		return labelAb02municipio;
	}

	/**
	 * @return the lblAb02bairro
	 */
	public Label getLblAb02bairro() {
		return lblAb02bairro;
	}

	/**
	 * @return the lblAb02cep
	 */
	public Label getLblAb02cep() {
		return lblAb02cep;
	}

	/**
	 * @return the lblAb02codigo
	 */
	public Label getLblAb02codigo() {
		return lblAb02codigo;
	}

	/**
	 * @return the lblAb02complemen
	 */
	public Label getLblAb02complemen() {
		return lblAb02complemen;
	}

	/**
	 * @return the lblAb02email
	 */
	public Label getLblAb02email() {
		return lblAb02email;
	}

	/**
	 * @return the lblAb02endereco
	 */
	public Label getLblAb02endereco() {
		return lblAb02endereco;
	}

	/**
	 * @return the lblAb02fax
	 */
	public Label getLblAb02fax() {
		return lblAb02fax;
	}

	/**
	 * @return the lblAb02fone
	 */
	public Label getLblAb02fone() {
		return lblAb02fone;
	}

	/**
	 * @return the lblAb02MunicipioOculto
	 */
	public Label getLblAb02MunicipioOculto() {
		return lblAb02MunicipioOculto;
	}

	/**
	 * @return the lblAb02nome
	 */
	public Label getLblAb02nome() {
		return lblAb02nome;
	}

	/**
	 * @return the lblAb02numero
	 */
	public Label getLblAb02numero() {
		return lblAb02numero;
	}

	/**
	 * @return the lblAb02obs
	 */
	public Label getLblAb02obs() {
		return lblAb02obs;
	}

	/**
	 * @return the lblAb02UFOculto
	 */
	public Label getLblAb02UFOculto() {
		return lblAb02UFOculto;
	}

	/**
	 * @return the nvgAb02cep
	 */
	public TextFieldNavegacao getNvgAb02cep() {
		return nvgAb02cep;
	}

	/**
	 * @return the txtAb02codigo
	 */
	public TextFieldString getTxtAb02codigo() {
		return txtAb02codigo;
	}

	/**
	 * @return the txtAb02nome
	 */
	public TextFieldString getTxtAb02nome() {
		return txtAb02nome;
	}

	/**
	 * @return the txtAb02endereco
	 */
	public TextFieldString getTxtAb02endereco() {
		return txtAb02endereco;
	}

	/**
	 * @return the txtAb02complemen
	 */
	public TextFieldString getTxtAb02complemen() {
		return txtAb02complemen;
	}

	/**
	 * @return the txtAb02bairro
	 */
	public TextFieldString getTxtAb02bairro() {
		return txtAb02bairro;
	}

	/**
	 * @return the txtAb02numero
	 */
	public TextFieldString getTxtAb02numero() {
		return txtAb02numero;
	}

	/**
	 * @return the nvgAa60uf
	 */
	public TextFieldNavegacao getNvgAa60uf() {
		// Returns the UF field; the Aa60 it resolves to filters the municipality navigation.
		return nvgAa60uf;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the btnCep
	 */
	public Button getBtnCep() {
		return btnCep;
	}

	/**
	 * @return the nvgAb02municipio
	 */
	public TextFieldNavegacao getNvgAb02municipio() {
		// Returns the municipality text that validarRegistro checks against controleAb02municipio.
		return nvgAb02municipio;
	}

	/**
	 * @return the txtAb02ddd
	 */
	public TextFieldString getTxtAb02ddd() {
		return txtAb02ddd;
	}

	/**
	 * @return the txtAb02fone
	 */
	public TextFieldString getTxtAb02fone() {
		return txtAb02fone;
	}

	/**
	 * @return the txtAb02dddfax
	 */
	public TextFieldString getTxtAb02dddfax() {
		return txtAb02dddfax;
	}

	/**
	 * @return the txtAb02fax
	 */
	public TextFieldString getTxtAb02fax() {
		return txtAb02fax;
	}

	/**
	 * @return the txtAb02email
	 */
	public TextFieldString getTxtAb02email() {
		return txtAb02email;
	}

	/**
	 * @return the txtAb02obs
	 */
	public TextFieldString getTxtAb02obs() {
		return txtAb02obs;
	}
}
