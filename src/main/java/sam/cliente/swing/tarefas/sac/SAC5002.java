/*
 * Edits records whose code is typed in two parts: a 2-character first part and a 3-character
 * second part, so a saved code has 2 or 5 characters. When the first part is complete,
 * procuraCodigo looks up that prefix, shows its description and proposes the next free 3-digit
 * suffix in the second field. exibirObjeto splits a loaded code back into the two fields,
 * validarRegistro checks the joined length, and comporObjeto writes the fields into the entity.
 * Deleting goes through the DAO's family delete and then refreshes. The screen runs a
 * duplicate-code check when the second field loses focus.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca51DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sac.Ca51;

public class SAC5002 extends TelaCadastro {
    private Label label1;
    private TextFieldString txtCa51Codigo0;
    private TextFieldString txtCa51Codigo1;
    private Label label2;
    private TextFieldString txtCa51Descr;
    private CheckBox chkCa51di;
    private Label lblCa51Descr;

    /**
     * Code-part fields by position, so procuraCodigo can address part i and part i + 1; index 0 is
     * the 2-character part and index 1 the 3-character part.
     */
    private TextFieldString[] listTxtCodigo = new TextFieldString[2];
    /**
     * Holds one label, for index 0: the description of the parent code found from the first part.
     */
    private Label[] listLblDescricao = new Label[1];

    private Ca51DAO ca51Dao;

    public SAC5002(final Frame frameAtiva) {
        super(frameAtiva, new Ca51());

        setTitle("SAC5002 - Respostas");

        initComponents();
    }

    private void initComponents() {
        // <editor-fold defaultstate="collapsed"
        // desc="Generated Code">//GEN-BEGIN:initComponents
        label1 = new Label();
        txtCa51Codigo0 = new TextFieldString();
        txtCa51Codigo1 = new TextFieldString();
        label2 = new Label();
        txtCa51Descr = new TextFieldString();
        chkCa51di = new CheckBox();
        // Overrides limpaComponente so that clearing this label only sets its text to empty.
        lblCa51Descr = new Label() {
            @Override
            public void limpaComponente()
            {
                setText("");
            }
        };

        Container contentPane = getContentPane();
        // A null layout means every component below is placed by its own setBounds call.
        contentPane.setLayout(null);

        // ---- label1 ----
        label1.setText("C\u00f3digo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(2, 2), label1.getPreferredSize()));

        // ---- txtCa51Codigo0 ----
        txtCa51Codigo0.setMaxLength(2);
        contentPane.add(txtCa51Codigo0);
        txtCa51Codigo0.setBounds(2, 20, 21, txtCa51Codigo0.getPreferredSize().height);

        // ---- txtCa51Codigo1 ----
        txtCa51Codigo1.setMaxLength(3);
        // The second code part is checked when focus leaves it, while the first part is checked on
        // each key release (see the listener added after the generated block).
        txtCa51Codigo1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(final FocusEvent e) {
                txtCa51Codigo1FocusLost(e);
            }
        });
        contentPane.add(txtCa51Codigo1);
        txtCa51Codigo1.setBounds(26, 20, 28, txtCa51Codigo1.getPreferredSize().height);

        // ---- label2 ----
        label2.setText("Descri\u00e7\u00e3o");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(65, 2), label2.getPreferredSize()));

        // ---- txtCa51Descr ----
        txtCa51Descr.setMaxLength(50);
        contentPane.add(txtCa51Descr);
        txtCa51Descr.setBounds(63, 20, 358, 20);

        // ---- chkCa51di ----
        chkCa51di.setText("Inativar");
        chkCa51di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkCa51di.setCheckDeInativacao(true);
        contentPane.add(chkCa51di);
        chkCa51di.setBounds(270, 2, 151, 17);

        // ---- lblCa51Descr ----
        lblCa51Descr
                .setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblCa51Descr);
        lblCa51Descr.setBounds(63, 42, 358, 20);

        {
            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // The preferred size is the furthest right and bottom edge of any component, plus the
            // right and bottom insets. For example, txtCa51Descr ends at 63 + 358 = 421, the
            // checkbox at 270 + 151 = 421, and lblCa51Descr at 42 + 20 = 62, so the content is at
            // least 421 by 62.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                final Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        pack();
        setLocationRelativeTo(getOwner());
        // </editor-fold>//GEN-END:initComponents
        ca51Dao = RootDAO.factory.getCa51DAO();

        listTxtCodigo[0] = txtCa51Codigo0;
        listTxtCodigo[1] = txtCa51Codigo1;

        listLblDescricao[0] = lblCa51Descr;

        // procuraCodigo is registered only for part 0, so its uses of index i + 1 always address
        // part 1.
        txtCa51Codigo0.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(final KeyEvent evt) {
                procuraCodigo(evt, 0);
            }
        });

        // txtNivel is an inherited field; it is enabled here so the level can be edited, and it is
        // read and written in exibirObjeto and comporObjeto.
        txtNivel.setHabilitado(true);

        super.setComponenteFocoDefault(txtCa51Codigo0);
        super.setFocusOrder(txtCa51Codigo0, txtCa51Codigo1, txtCa51Descr);
    }

    @Override
    protected void operarTela() {
        try {
            // For an insert, only the first part can be typed. The second part stays disabled
            // until procuraCodigo finds the parent and fills in a proposed suffix.
            if (super.getOperacao().equals("i")) {
                listTxtCodigo[0].setHabilitado(true);
                listTxtCodigo[1].setHabilitado(false);
            } else if (super.getOperacao().equals("a")) {
                // When editing, a part is enabled only if it already has text. Focus is requested
                // for each filled part in turn, so the last filled part keeps the focus.
                for (TextFieldString txt : listTxtCodigo) {
                    if (txt.getText().length() > 0) {
                        txt.setHabilitado(true);
                        txt.requestFocus();
                    } else {
                        txt.setHabilitado(false);
                    }
                }
            }

            if (super.getOperacao().equals("b")) {
                txtCa51Descr.setHabilitado(false);
            }
        } catch (final Exception ex) {
            // Any failure while setting up the fields is reported through TelaErro and is not
            // rethrown.
            TelaErro.trataErro(ex, "Erro ao configurar c\u00F3digo do assunto.");
        }
    }

    @Override
    protected void exibirObjeto(final EntidadeMultitec obj) {
        Ca51 ca51 = (Ca51) obj;
        // The loaded code must have at least 2 characters, and a code longer than 2 must have at
        // least 5. For example, "01002" shows "01" and "002" and looks up the name of "01", while
        // "01" leaves the label and the second field empty.
        txtCa51Codigo0.setText(ca51.getCa51codigo().substring(0, 2));
        if (txtCa51Codigo0.getValorString() != null
                && ca51.getCa51codigo().length() > 2) {
            lblCa51Descr.setText(ca51Dao.findNomeByCodigo(txtCa51Codigo0.getText()));
        } else {
            lblCa51Descr.setText("");
        }
        txtCa51Codigo1.setText((ca51.getCa51codigo().length() > 2) ? ca51.getCa51codigo().substring(2, 5) : "");

        txtCa51Descr.setValor(ca51.getCa51descr());

        txtNivel.setValor(ca51.getCa51nv());

        // An inactivation date changes the checkbox text to show that date as dd/MM/yyyy.
        // Otherwise the text goes back to the plain label.
        if (ca51.getCa51di() != null) {
            chkCa51di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ca51.getCa51di()));
            chkCa51di.setSelected(true);
        } else {
            chkCa51di.setText("Inativar");
            chkCa51di.setSelected(false);
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException,
            ValidacaoSpreadException {
        final StringBuffer sbCodigo = new StringBuffer("");

        // concatena os valores dos textfields
        for (int i = 0; i < 2; i++) {
            // The parts are trimmed before joining, so blanks typed in the fields do not count
            // toward the length checks below.
            sbCodigo.append(listTxtCodigo[i].getText().trim());
        }
        // When editing, the code may not change its length. For example, a stored "01002" with
        // "01" and "00" typed gives 4 characters: focus moves to the short part and the save is
        // rejected.
        if (super.getOperacao().equals("a")) {
            final int i = ((Ca51) getRegistro()).getCa51codigo().length();
            if (i != sbCodigo.length()) {
                if (txtCa51Codigo0.getText().trim().length() < 2) {
                    txtCa51Codigo0.requestFocus();
                } else if (txtCa51Codigo1.getText().trim().length() < 3) {
                    txtCa51Codigo1.requestFocus();
                }

                throw new ValidacaoCadastroException(
                        "N\u00famero de d\u00edgitos do c\u00f3digo deve ser igual a " + i + ".");
            }
        }

        if (sbCodigo.length() == 0) {
            throw new ValidacaoCadastroException(
                    "C\u00f3digo n\u00e3o pode ser vazio.",
                    "ca51codigo");
        } else if (sbCodigo.length() == 2 || sbCodigo.length() == 5) {
            if (txtCa51Codigo0.getValorString() != null) {
                // This check uses getValorString rather than the trimmed text used above. Typing
                // "1" in the first part and "0" in the second gives a joined length of 2 but a
                // first part of 1, so the save is rejected here.
                if (txtCa51Codigo0.getValorString().length() < 2) {
                    txtCa51Codigo0.requestFocus();
                    throw new ValidacaoCadastroException(
                            "Quantidade de caracteres deve ser igual a 2.",
                            "ca51codigo");
                }
                if (txtCa51Codigo1.getValorString() != null
                        && (txtCa51Codigo0.getValorString() + txtCa51Codigo1.getValorString()).length() < 5) {
                    txtCa51Codigo1.requestFocus();
                    throw new ValidacaoCadastroException(
                            "Quantidade de caracteres deve ser igual a 5.",
                            "ca51codigo1");
                }
            }
        } else {
            txtCa51Codigo0.requestFocus();
            throw new ValidacaoCadastroException(
                    "C\u00f3digo inv\u00e1lido, n\u00famero de caracteres incorreto.",
                    "ca51codigo");
        }
    }

    @Override
    protected void comporObjeto(final EntidadeMultitec obj)
            throws ThreadCanceladaException {
        final Ca51 ca51 = (Ca51) obj;

        // Builds the code from the first part, adding the second part only when it has a value.
        // For example, "01" gives "01" and "01" with "002" gives "01002".
        String codigo = txtCa51Codigo0.getValorString();
        if (txtCa51Codigo1.getValorString() != null) {
            codigo = codigo + txtCa51Codigo1.getValorString();
        }
        ca51.setCa51codigo(codigo);

        ca51.setCa51descr(txtCa51Descr.getValorString());

        // The owning company comes from the system variables, resolved by the entity's
        // centralising-company name.
        ca51.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ca51.getNomeEmpCentralizadora()));

        ca51.setCa51du(super.getDataUsrUltimaAlteracao());

        ca51.setCa51nv(txtNivel.getValorInteger());

        // The inactivation date is cleared on insert or when the box is unchecked. When the box
        // stays checked, any existing date is kept, so saving again does not move it; a new date
        // is set only on the first inactivation.
        if (super.getOperacao().equals("i") || !chkCa51di.isSelected()) {
            ca51.setCa51di(null);
        } else {
            if (ca51.getCa51di() == null) {
                ca51.setCa51di(new Date());
            }
        }
    }

    @Override
    protected boolean preExcluir() {
        final Ca51 ca51 = (Ca51) super.getRegistro();
        // A code shorter than 5 characters is a first-level code. Deleting it also removes the
        // codes below it, so the user must confirm, and only answer 0 lets the delete go ahead.
        if (ca51.getCa51codigo() != null
                && ca51.getCa51codigo().length() < 5) {
            return (Mensagem
                    .exibirMensagem(
                            "Todos os graus inferiores ser\u00E3o exclu\u00eddos do cadastro. Confirma a exclus\u00E3o?",
                            TipoMensagem.QUESTION) == 0);
        } else {
            return super.preExcluir();
        }
    }

    @Override
    protected void executaExcluir() throws Exception {
        String codigo = ((Ca51) getRegistro()).getCa51codigo();
        // Deletes the stored code together with its family through the DAO, then refreshes the
        // screen with executaAtualizar.
        ca51Dao.deletaFamilia(codigo);
        executaAtualizar();
    }

    @Override
    protected ParametrosWhere comporObjetoBusca(final EntidadeMultitec obj) {

        final StringBuffer sbCodigo = new StringBuffer("");

        // concatena os valores dos textfields
        for (int i = 0; i < 2; i++) {
            // Unlike validarRegistro, the parts are joined without trimming before the search by
            // exact code. The company filter from RootDAO is appended to the condition.
            sbCodigo.append(listTxtCodigo[i].getText());
        }

        return ParametrosWhere.createWhere("ca51codigo = :codigo"
                + RootDAO.getWhereEmpresa("AND", Ca51.class, getIdClientServer()),
                "codigo", sbCodigo.toString());
    }

    protected void procuraCodigo(final KeyEvent e, final int i) {
        try {
            // Keys with no character, such as arrows and function keys, do not start a lookup.
            if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
                final int maxLength = listTxtCodigo[i].getMaxLength();
                // The lookup starts only once part i holds its full length, which is 2 characters
                // for part 0.
                if (listTxtCodigo[i].getText().trim().length() == maxLength
                        && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
                    final StringBuffer sbCodigo = new StringBuffer("");

                    // concatena os valores dos textfields
                    for (int a = 0; a <= i; a++) {
                        sbCodigo.append(listTxtCodigo[a].getText().trim());
                    }

                    // The prefix built from parts 0 to i must exist as a record before a suffix is
                    // proposed.
                    final Ca51 ca51 = ca51Dao.findByUniqueKey(sbCodigo
                            .toString());
                    if (ca51 != null) {
                        // acha a descricao e exibe
                        String descricao = ca51.getCa51descr();

                        listLblDescricao[i].setText(descricao);

                        // muda o texfield seguinte
                        final String maxCodigo = ca51Dao
                                .findMaxCodigo(sbCodigo.toString());
                        // se tiver tamanho, entao ja tem cadastro a partir da
                        // primeira parte
                        long seq = (maxCodigo.length() > 2) ? Long
                                .parseLong(maxCodigo.substring(2)) + 1
                                : 1;

                        // Fills, enables and focuses the next part, so the user can accept or edit
                        // the proposed suffix.
                        listTxtCodigo[i + 1].setText(String.format("%03d", seq));
                        listTxtCodigo[i + 1].setHabilitado(true);
                        listTxtCodigo[i + 1].requestFocus();

                        // atualiza a string c\u00f3digo
                        sbCodigo.append(listTxtCodigo[i + 1].getText());
                    } else {
                        // limpa e desabilita os campos seguintes
                        for (int a = i; a < listTxtCodigo.length - 1; a++) {

                            // When the prefix is unknown, every later part is cleared and disabled
                            // and its description label is emptied. This stops a suffix from being
                            // typed under a parent that does not exist.
                            listTxtCodigo[a + 1].setText(String.format(""));
                            listTxtCodigo[a + 1].setHabilitado(false);
                            listLblDescricao[a].setText(String.format(""));
                        }
                        listTxtCodigo[i].requestFocus();
                    }
                }
            }
        } catch (final Exception ex) {
            // Lookup errors, including a non-numeric suffix in the highest code, are reported
            // through TelaErro and are not rethrown.
            TelaErro.trataErro(ex, "Erro ao procurar pr\u00F3ximo c\u00F3digo.");
        }
    }

    private void txtCa51Codigo1FocusLost(final FocusEvent e) {

        // When inserting or editing, a filled second part needs a complete 2-character first part.
        // Otherwise the user is warned and sent back to the first part, and the duplicate check is
        // skipped.
        if ((super.getOperacao().equals("i") || super.getOperacao().equals(
                "a"))
                && txtCa51Codigo1.getValorString() != null
                && (txtCa51Codigo0.getValorString() == null || txtCa51Codigo0
                        .getValorString().length() < 2)) {
            Mensagem.exibirMensagem(
                    "A primeira parte do c\u00F3digo deve conter 2 d\u00edgitos.",
                    TipoMensagem.WARNING);
            txtCa51Codigo0.requestFocus();
        } else {
            // Runs the inherited duplicate check with the condition built by
            // getWhereValidacaoUniqueKey.
            validaUniqueKey(getWhereValidacaoUniqueKey());
        }
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Builds the code the same way comporObjeto does, so the duplicate check tests the value
        // that would be saved, upper-cased like the column so the case typed does not matter.
        String codigo = txtCa51Codigo0.getValorString();
        if (txtCa51Codigo1.getValorString() != null) {
            codigo = codigo + txtCa51Codigo1.getValorString();
        }
        // The same company filter used for searches is added, so codes are unique only within the
        // company.
        return ParametrosWhere.createWhere(
                "UPPER(ca51codigo) = :codigo "
                + RootDAO.getWhereEmpresa("AND", Ca51.class,
                        getIdClientServer()), "codigo", codigo == null ? null : codigo.toUpperCase());
    }

    public Label getLabel1() {
        return label1;
    }
}
