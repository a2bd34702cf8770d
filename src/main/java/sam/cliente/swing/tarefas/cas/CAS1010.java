/*
 * Swing registration screen for groups of companies per system: it edits a system code, a group
 * code and name, and a grid of member companies. windowLoad fills the system combo, and
 * exibirObjeto copies an Aa90 into the fields and grid while remembering which companies it held.
 * validarRegistro checks the code and each grid row, asking Aa901DAO whether a company already
 * sits in a group for the same system. comporObjeto then writes the fields and rows back into the
 * entity. aa65idsCad is shared state: exibirObjeto fills it and validarRegistro reads it to spot
 * whether the active company was removed.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa901DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa90;
import sam.vo.cas.Aa901;

/**
 * Extends TelaCadastro and overrides its hooks (windowLoad, exibirObjeto, validarRegistro,
 * comporObjeto, getWhereValidacaoUniqueKey); the base class decides when they run.
 */
public class CAS1010 extends TelaCadastro {

	private Label label1;
        private ComboBox cmbAa90sistema;
        private Label label2;
        private TextFieldString txtAa90codigo;
        private Label label3;
        private TextFieldString txtAa90nome;
        private ScrollPane scrollPane1;
        private Spread sprAa901s;

	private Aa131DAO aa131dao;
	private Aa901DAO aa901dao;
	private ControleDeNavegacao controleAa901empresa;
	/**
	 * Ids of the Aa65 companies the displayed group held when it was shown. It is null when the
	 * group had none, and validarRegistro compares it with the grid to detect the active company
	 * being dropped.
	 */
	private Set<Long> aa65idsCad;

	public CAS1010(Frame parent) {
                super(parent, new Aa90());
                this.setTitle("CAS1010 - Agrupamentos de Empresas");
                this.initComponents();
        }

        protected void initComponents() {

                label1 = new Label();
                cmbAa90sistema = new ComboBox();
                label2 = new Label();
                txtAa90codigo = new TextFieldString();
                label3 = new Label();
                txtAa90nome = new TextFieldString();
                scrollPane1 = new ScrollPane();
                sprAa901s = new Spread();

                //======== this ========
                Container contentPane = this.getContentPane();
                // A null layout means every component is placed by setBounds, so the preferred
                // size has to be computed by hand further down.
                contentPane.setLayout(null);

                //---- label1 ----
                label1.setText("C\u00f3digo do Sistema");
                contentPane.add(label1);
                label1.setBounds(new Rectangle(new Point(7, 13), label1.getPreferredSize()));
                contentPane.add(cmbAa90sistema);
                cmbAa90sistema.setBounds(131, 4, 218, cmbAa90sistema.getPreferredSize().height);

                //---- label2 ----
                label2.setText("C\u00f3digo do Agrupamento");
                contentPane.add(label2);
                label2.setBounds(new Rectangle(new Point(7, 41), label2.getPreferredSize()));

                //---- txtAa90codigo ----
                txtAa90codigo.setMaxLength(3);

                // Leaving the code field triggers the unique-key check built by
                // getWhereValidacaoUniqueKey.
                txtAa90codigo.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent e) {
                        txtAa90codigoFocusLost(e);
                    }
                });
                contentPane.add(txtAa90codigo);
                txtAa90codigo.setBounds(131, 34, 30, txtAa90codigo.getPreferredSize().height);

                //---- label3 ----
                label3.setText("Nome do Agrupamento");
                contentPane.add(label3);
                label3.setBounds(new Rectangle(new Point(7, 68), label3.getPreferredSize()));

                //---- txtAa90nome ----
                txtAa90nome.setMaxLength(30);
                contentPane.add(txtAa90nome);
                txtAa90nome.setBounds(131, 61, 218, txtAa90nome.getPreferredSize().height);

                //======== scrollPane1 ========
                {
                    scrollPane1.setBorder(new TitledBorder("Empresas"));
                    scrollPane1.setViewportView(sprAa901s);
                }
                contentPane.add(scrollPane1);
                scrollPane1.setBounds(1, 91, 495, 156);

                { // compute preferred size
                    // The size is the furthest right and bottom edge of all children plus the
                    // right and bottom insets. For example, scrollPane1 at x=1, width 495 gives
                    // width 496, and y=91, height 156 gives height 247.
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
                // pack sizes the window from the preferred size just set, then the window is
                // centred on its owner.
                pack();
                this.setLocationRelativeTo(this.getOwner());

		// Configurações adicionais
                aa131dao = RootDAO.factory.getAa131DAO();
                aa901dao = RootDAO.factory.getAa901DAO();

                // The code column edits through a 3-character text field. The Instancia column
                // carries the Aa901 object of each row, which comporObjeto reuses.
                sprAa901s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, false)).setNome("Código").setLarguraTexto(6));
                sprAa901s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20));
                sprAa901s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAa901s.configuraSpread();

                // Binds the grid's Código and Nome columns to the aa65codigo and aa65na properties
                // of Aa65, so a row resolves to a company object.
                controleAa901empresa = new ControleDeNavegacao(Aa65.class);
		controleAa901empresa.adicionaComponente(sprAa901s, "aa65codigo", "Código", true);
		controleAa901empresa.adicionaComponente(sprAa901s, "aa65na", "Nome");

                super.setComponenteFocoDefault(cmbAa90sistema);
		super.setFocusOrder(cmbAa90sistema, txtAa90codigo, txtAa90nome, sprAa901s);
	}

	@Override
	protected void windowLoad() {
		// The combo items come from the legend for aa90sistema. Their first two characters are
		// taken as the system code by substring(0, 2) in validarRegistro and comporObjeto.
		cmbAa90sistema.addItens(aa131dao.findLegendaByNome("aa90sistema"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec ent) {
		Aa90 agrupamento = (Aa90) ent;
		cmbAa90sistema.setSelectedByStartText(agrupamento.getAa90sistema(), 2);
		txtAa90codigo.setValor(agrupamento.getAa90codigo());
		txtAa90nome.setValor(agrupamento.getAa90nome());

		// The id set is created only for a non-empty member set, so it stays null for a group with
		// no companies.
		if (agrupamento.getAa901s() != null && agrupamento.getAa901s().size() > 0) {
			aa65idsCad = new HashSet<Long>();
		} else {
			aa65idsCad = null;
		}

                // The grid is cleared first so rows from a previously shown record do not remain.
                // row is counted separately from the loop because null entries are skipped without
                // adding a row.
                sprAa901s.apagarSpread();
                int row = 0;
		// A null member set is iterated as an empty set.
		for (Aa901 agremp : agrupamento.getAa901s() == null ? new HashSet<Aa901>() : (Set<Aa901>) (Set) agrupamento.getAa901s()) {
			if (agremp == null) {
				continue;
			}
			sprAa901s.addRow();
			// Only the company id is placed in the row; the navigation control fills code and
			// name. The Aa901 itself is stored so its identity survives editing.
			controleAa901empresa.setObjetoIdSpread(agremp.getAa65().getAa65id(), row);
                        sprAa901s.setValueAt(agremp, row, "instancia");
			row++;
			// aa65idsCad is non-null here, because reaching this line means the set had at least
			// one element.
			aa65idsCad.add(agremp.getAa65().getAa65id());
		}

		// txtNivel is inherited from the base screen.
		txtNivel.setValor(agrupamento.getAa90nv());
	}

	@Override
        protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
                if (txtAa90codigo.getValorString() == null) {
                    throw new ValidacaoCadastroException("Necessário informar o código.", "aa90codigo");
                }
		// On insert (operation "i") there is no record id yet, so null is passed to the conflict
		// lookup; otherwise the edited record's id is passed with system and company.
		Long idRegistro = super.getOperacao().equals("i") ? null : super.getRegistro().getValorId();

		String sistema = ((String) cmbAa90sistema.getSelectedItem()).substring(0, 2);

		Set<Long> idsEmpresas = new HashSet<Long>();

		// Each row must name a company, must not be found by the DAO lookup, and must not repeat
		// an earlier row. With companies 5, 7, 5, the third row fails with the repeated-company
		// message. The lookup runs before the repeat check.
		if (sprAa901s.getRowCount() > 0) {
			for (int row = 0; row < sprAa901s.getRowCount(); row++) {
				if (controleAa901empresa.getObjetoInSpread(row) == null) {
					throw new ValidacaoSpreadException("Necessário informar a empresa.", sprAa901s, row, "Código");
				}

				Long aa65id = (Long) controleAa901empresa.getObjetoInSpread(row).getValorId();

			 	List<Long> idsConflitantes = aa901dao.findIdsBySistemaAndAgrupamentoAndEmpresa(sistema, idRegistro, aa65id);
				if (idsConflitantes != null && idsConflitantes.size() > 0) {
					throw new ValidacaoSpreadException("A empresa " + sprAa901s.getValorString(row, "Código") + " não pode constar em agrupamento diferente para o mesmo sistema.", sprAa901s, row, "Código");
				}

				if (idsEmpresas.contains(aa65id)) {
					throw new ValidacaoSpreadException("A empresa " + sprAa901s.getValorString(row, "Código") + " está contida mais que uma vez.", sprAa901s, row, "Código");
				}
				idsEmpresas.add(aa65id);
			}
		}

		// These messages only inform and never stop the save. If the active company is 5 and the
		// grid holds 5, the 'included' text shows. If 5 was in aa65idsCad but is no longer in the
		// grid, the 'excluded' text shows. Both need at least one grid row.
		Long aa65id = super.getVariaveisDoSistema().getEmpresaAtiva().getAa65id();
		if (idsEmpresas != null && idsEmpresas.size() > 0) {
			if (idsEmpresas.contains(aa65id)) {
				Mensagem.exibirMensagem("A empresa ativa está incluída neste agrupamento, portanto,\n"
					              + "as alterações efetuadas só terão efeito após o sistema ser reiniciado.", TipoMensagem.INFORMATION);
			} else if (aa65idsCad != null && aa65idsCad.size() > 0 && aa65idsCad.contains(aa65id)) {
				Mensagem.exibirMensagem("A empresa ativa foi excluída deste agrupamento, portanto,\n"
					              + "as alterações efetuadas só terão efeito após o sistema ser reiniciado.", TipoMensagem.INFORMATION);
			}
		}
        }

	@Override
        protected void comporObjeto(EntidadeMultitec ent) throws ThreadCanceladaException {
                Aa90 agrup = (Aa90) ent;

                // le os campos tela para o objeto
                agrup.setAa90sistema( ((String) cmbAa90sistema.getSelectedItem()).substring(0, 2) );
                agrup.setAa90codigo(txtAa90codigo.getValorString());
                agrup.setAa90nome(txtAa90nome.getValorString());
		// Members are cleared and rebuilt from the grid in row order. Rows with an Aa901 in the
		// Instancia column keep that object; new rows get a fresh Aa901, and each row's company is
		// set from the navigation control.
		if (agrup.getAa901s() != null) {
			agrup.getAa901s().clear();
		}
		for (int row = 0; row < sprAa901s.getRowCount(); row++) {
			Aa901 aa901 = (Aa901) sprAa901s.getValueAt(row, "Instancia");
			if (aa901 == null) {
				aa901 = new Aa901();
			}
			aa901.setAa65((Aa65) controleAa901empresa.getObjetoInSpread(row));
			agrup.addToAa901s(aa901);
		}

                // The last-change stamp and level come from the base screen and its inherited
                // txtNivel field.
                agrup.setAa90du(super.getDataUsrUltimaAlteracao());
		agrup.setAa90nv(txtNivel.getValorInteger());
        }

        private void txtAa90codigoFocusLost(FocusEvent e) {
                // Validates the group code as unique using the case-insensitive where clause
                // below.
                this.validaUniqueKey(getWhereValidacaoUniqueKey());
        }

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased, so "ab" entered matches a stored "Ab". An empty field is
		// sent as "" rather than null.
		return ParametrosWhere.createWhere(
							"UPPER(aa90codigo) = :codigo",
							"codigo",
							txtAa90codigo.getValorString() == null ? "" : txtAa90codigo.getValorString().toUpperCase()
						    );
        }

        /**
         * Getter de label1<br>
         * Veja {@link #label1}
         * @return Objeto label1
         */
        public Label getLabel1() {
            return label1;
        }

        /**
         * Getter de cmbAa90sistema<br>
         * Veja {@link #cmbAa90sistema}
         * @return Objeto cmbAa90sistema
         */
        public ComboBox getCmbAa90sistema() {
            return cmbAa90sistema;
        }

        /**
         * Getter de label2<br>
         * Veja {@link #label2}
         * @return Objeto label2
         */
        public Label getLabel2() {
            return label2;
        }

        /**
         * Getter de txtAa90codigo<br>
         * Veja {@link #txtAa90codigo}
         * @return Objeto txtAa90codigo
         */
        public TextFieldString getTxtAa90codigo() {
            return txtAa90codigo;
        }

        /**
         * Getter de label3<br>
         * Veja {@link #label3}
         * @return Objeto label3
         */
        public Label getLabel3() {
            return label3;
        }

        /**
         * Getter de txtAa90nome<br>
         * Veja {@link #txtAa90nome}
         * @return Objeto txtAa90nome
         */
        public TextFieldString getTxtAa90nome() {
            return txtAa90nome;
        }

        /**
         * Getter de scrollPane1<br>
         * Veja {@link #scrollPane1}
         * @return Objeto scrollPane1
         */
        public ScrollPane getScrollPane1() {
            return scrollPane1;
        }

        /**
         * Getter de sprAa901s<br>
         * Veja {@link #sprAa901s}
         * @return Objeto sprAa901s
         */
        public Spread getSprAa901s() {
            // Returns the live grid itself, so rows changed through it are what validarRegistro
            // and comporObjeto read.
            return sprAa901s;
        }

}
