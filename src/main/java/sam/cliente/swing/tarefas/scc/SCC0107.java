/*
 * A cadastro screen that edits, for one representative (an Ab80 with ab80rep = 1), a grid of
 * standard postings (Dc10), each tied to a Dc09 code with a value, start and end dates and a note.
 * exibirObjeto loads the representative's Dc10 rows into the grid and keeps each entity in the
 * hidden "Instancia" column. validarRegistro checks the grid, then executaSalvar writes every row
 * back with saveOrUpdate. Before those saves it deletes the rows removed while editing. idsDeletar
 * is the shared state tying these together: operarTela creates it only in edit mode ("a"), and
 * exibirObjeto and executaSalvar set it back to null.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc09;
import sam.vo.scc.Dc10;

public class SCC0107 extends TelaCadastro {

    private TextFieldNavegacao nvgAb80codigo;
    private Label lblAa80na;
    private Panel pnlLctos;
    private ScrollPane scrLctos;
    private Spread sprLctos;
    private Label label1;
    private ControleDeNavegacao controleNvgAb80;
    private ControleDeNavegacao controleNvgDc09;
	/**
	 * Ids of loaded Dc10 rows removed from the grid, deleted at the start of executaSalvar; null
	 * outside edit mode, so removals then are not recorded.
	 */
	private Set<Long> idsDeletar;
    private Dc10DAO dc10Dao;

    public SCC0107(Frame frame) {
        // Passes the prototype entity, two "field;caption" column lists (the second adds a flag,
        // "C" only on the two code columns) and the joins that reach the representative's Aa80
        // name and the Dc09 description.
        super(frame,
                new Dc10(),
                new String[]{
                        "ab80codigo;Representante",
                        "aa80na;Nome",
                        "dc09codigo;Lcto",
                        "dc09descr;Descrição",
                        "dc10valor;Valor",
                        "dc10vigini;Início",
                        "dc10vigfin;Fim",
                        "dc10obs;Observação"},
                new String[]{
                        "ab80codigo;Representante;C",
                        "aa80na;Nome;N",
                        "dc09codigo;Lcto;C",
                        "dc09descr;Descrição;N",
                        "dc10valor;Valor;N",
                        "dc10vigini;Início;N",
                        "dc10vigfin;Fim;N",
                        "dc10obs;Observação;N"},
                "INNER JOIN Ab80 ON ab80id = dc10rep "
                             + "INNER JOIN Aa80 ON aa80id = ab80ent "
                             + "INNER JOIN Dc09 ON dc09id = dc10lcto");
        setTitle("SCC0107 - Lançamentos Padrão por Representante");
        initComponents();
    }

	protected void initComponents() {
		nvgAb80codigo = new TextFieldNavegacao();
		lblAa80na = new Label();
		pnlLctos = new Panel();
		scrLctos = new ScrollPane();
		sprLctos = new Spread();
		label1 = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- nvgAb80codigo ----
		nvgAb80codigo.setMaxLength(10);
		// Leaving the representative field runs nvgAb80codigoFocusLost, which in insert mode seeds
		// a first row and checks whether this representative already has a record.
		nvgAb80codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb80codigoFocusLost(e);
			}
		});
		contentPane.add(nvgAb80codigo);
		// Width is fixed at 104 while the height follows the field's preferred height.
		nvgAb80codigo.setBounds(7, 19, 104, nvgAb80codigo.getPreferredSize().height);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(113, 19, 242, 20);

		//======== pnlLctos ========
		{
			pnlLctos.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlLctos.setLayout(null);

			//======== scrLctos ========
			{
				scrLctos.setViewportView(sprLctos);
			}
			pnlLctos.add(scrLctos);
			scrLctos.setBounds(6, 16, 708, 340);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The panel has a null layout, so its size is taken from the farthest child edge
				// plus the right and bottom insets; scrLctos at (6,16) sized 708x340 gives 714x356
				// before insets.
				for(int i = 0; i < pnlLctos.getComponentCount(); i++) {
					Rectangle bounds = pnlLctos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLctos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLctos.setMinimumSize(preferredSize);
				pnlLctos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLctos);
		pnlLctos.setBounds(5, 43, 720, 363);

		//---- label1 ----
		label1.setText("Representante");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 4), label1.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same sizing for the content pane so pack() has a size to use; pnlLctos alone reaches
			// 5+720 = 725 wide and 43+363 = 406 high.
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
		// pack() must come after the preferred size is set, and centring uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

        dc10Dao = RootDAO.factory.getDc10DAO();
        // Representative lookups only offer Ab80 rows with ab80rep = 1, plus the standard filter
        // for Ab80 and this client-server id.
        controleNvgAb80 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0107.this.getIdClientServer()));
            }
        };
        controleNvgAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
        controleNvgAb80.adicionaComponente(lblAa80na, "aa80na");
        sprLctos.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                // Every inserted row gets the same wide default range, 01/01/1900 to 31/12/2099,
                // as the first row seeded on focus loss.
                super.rowInserted(e);
                sprLctos.setValueAt("01/01/1900", e.getRow(), "Início");
                sprLctos.setValueAt("31/12/2099", e.getRow(), "Fim");
            }

            @Override
            public boolean deleteRow(SpreadRowEvent e) {
                // A row loaded by exibirObjeto holds its Dc10 in "Instancia"; its id is kept for
                // executaSalvar to delete. A row typed in on screen has none and is just dropped.
                Dc10 dc10 = (Dc10) sprLctos.getValueAt(e.getRow(), "Instancia");
                // When idsDeletar is null (not editing), a removed loaded row leaves nothing to
                // delete on save.
                if (dc10 != null && idsDeletar != null) {
                    idsDeletar.add(dc10.getDc10id());
                }
                return true;
            }
        });
        // The column names are the keys used by every setValueAt and getValor* call in this class,
        // so renaming one breaks those lookups.
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Lcto").setLarguraTexto(4));
        sprLctos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(28));
        sprLctos.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8));
        sprLctos.adicionaColuna(new ColunaData(0, true).setNome("Início").setLarguraTexto(7));
        sprLctos.adicionaColuna(new ColunaData(0, true).setNome("Fim").setLarguraTexto(7));
        sprLctos.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(35));
        // Hidden-role column holding the loaded Dc10; executaSalvar reuses it to update instead of
        // insert.
        sprLctos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called after all columns are added so the grid is built with the full set.
        sprLctos.configuraSpread();
        controleNvgDc09 = new ControleDeNavegacao(Dc09.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
                // Only Dc09 codes with no dc09di, or a dc09di later than now, can be picked; the
                // date is taken at each lookup.
                return ParametrosWhere.createWhere(
                        "(dc09di IS NULL OR dc09di > :data) " + RootDAO.getWherePadrao("AND", Dc09.class, SCC0107.this.getIdClientServer()),
                        "data", new Date());
            }
        };
        // The Lcto column drives the Dc09 lookup by dc09codigo, and Descrição is filled from
        // dc09descr of the chosen code.
        controleNvgDc09.adicionaComponente(sprLctos, "dc09codigo", "Lcto", true);
        controleNvgDc09.adicionaComponente(sprLctos, "dc09descr", "Descrição");
        // Search is off in the menu, the representative field gets the first focus, and Tab moves
        // from it to the grid.
        super.getMenu().setMenuBuscaEnabled(false);
        super.setComponenteFocoDefault(nvgAb80codigo);
        super.setExibeControleThread(true);
        super.setFocusOrder(nvgAb80codigo, sprLctos);
    }

    @Override
    protected void operarTela() {
        if (super.getOperacao().equals("a")) {
        	// Entering edit mode starts a fresh deletion set, locks the representative key and
        	// puts the cursor in the first grid cell.
        	idsDeletar = new HashSet<Long>();
            nvgAb80codigo.setEnabled(false);
            sprLctos.requestFocus();
            sprLctos.editarCelula(0, 0);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
    	// Any pending deletions from an earlier record are dropped so they cannot apply to this
    	// one.
    	idsDeletar = null;
        Dc10 vo = (Dc10) multitec;
        controleNvgAb80.setObjetoIdTextFieldNavegacao(vo.getAb80().getAb80id());
        sprLctos.apagarSpread();
        // All Dc10 of the representative are loaded. The counter i matches each new row's index,
        // which relies on apagarSpread having emptied the grid.
        List<Dc10> listDc10 = dc10Dao.findByContaContabil(vo.getAb80().getAb80id());
        int i = 0;
        for (Dc10 dc10 : listDc10) {
            sprLctos.addRow();
            // A Dc10 without a Dc09 leaves the Lcto cell empty instead of failing.
            controleNvgDc09.setObjetoIdSpread(dc10.getDc09() == null ? null : dc10.getDc09().getDc09id(), i);
            sprLctos.setValueAt(dc10.getDc10valor(), i, "Valor");
            sprLctos.setValueAt(dc10.getDc10vigini(), i, "Início");
            sprLctos.setValueAt(dc10.getDc10vigfin(), i, "Fim");
            sprLctos.setValueAt(dc10.getDc10obs(), i, "Observação");
            sprLctos.setValueAt(dc10, i, "Instancia");
            i++;
        }
        // The level shown comes from the header record, and executaSalvar writes it to every row.
        txtNivel.setValor(vo.getDc10nv());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // A representative is required before the grid is checked.
        if (((Ab80)controleNvgAb80.getObjeto()) == null) {
            nvgAb80codigo.requestFocus();
            throw new ValidacaoCadastroException("Necessário informar o representante.");
        }
        // Codes are compared as strings. With rows "01", "02", "01", the third row is flagged as a
        // duplicate; an empty code fails first.
        Set<String> lctos = new HashSet();
        String lcto;
        for (int i = 0; i < sprLctos.getRowCount(); i++) {
            lcto = sprLctos.getValorString(i, "Lcto");
            if (lcto == null) {
                throw new ValidacaoSpreadException("Necessário informar o lançamento padrão.", sprLctos, i, "Lcto");
            } else if (lctos.contains(lcto)) {
                throw new ValidacaoSpreadException("O lançamento padrão " + lcto + " já foi informado.", sprLctos, i, "Lcto");
            }
            lctos.add(lcto);
        }
    }

    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    	// Deletions run before the saves and the set is then cleared, so a repeated save does not
    	// delete the same ids again.
    	if (idsDeletar != null && idsDeletar.size() > 0) {
			for (Long idDeletar : idsDeletar) {
				dc10Dao.delete(idDeletar);
			}
			idsDeletar = null;
		}
    	
        Dc10 entidade = null;
        for (int i = 0; i < sprLctos.getRowCount(); i++) {
            // Cancellation is checked once per row, so rows already saved stay saved.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando lançamento " + sprLctos.getValorString(i, "Lcto"));
            // A row loaded from the database updates its own entity, while a new row gets a new
            // Dc10.
            entidade = (Dc10) sprLctos.getValueAt(i, "Instancia");
            if (entidade == null) {
                entidade = new Dc10();
            }
            entidade.setAb80((Ab80) controleNvgAb80.getObjeto());
            entidade.setDc09((Dc09) controleNvgDc09.getObjetoInSpread(i));
            entidade.setDc10valor(sprLctos.getValorDecimal(i, "Valor"));
            entidade.setDc10vigini(sprLctos.getValorDate(i, "Início"));
            entidade.setDc10vigfin(sprLctos.getValorDate(i, "Fim"));
            entidade.setDc10obs(sprLctos.getValorString(i, "Observação"));
            // The centralizing company is looked up from system variables using the entity's own
            // company name.
            entidade.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(entidade.getNomeEmpCentralizadora()));
            entidade.setDc10du(super.getDataUsrUltimaAlteracao());
            entidade.setDc10nv(txtNivel.getValorInteger());
            dc10Dao.saveOrUpdate(entidade);
        }
        // The last saved row becomes the screen's record; with an empty grid both this and the
        // return value are null.
        super.setRegistro(entidade);
        return entidade;
    }

    @Override
    protected void executaExcluir() throws Exception {
        // Deletes every Dc10 of the current representative, not only the displayed entity.
        dc10Dao.deleteByRep(controleNvgAb80.getObjeto().getValorId());
    }

    private void nvgAb80codigoFocusLost(FocusEvent e) {
        try {
            // Only insert mode ("i") seeds rows or checks for an existing record.
            if (!super.getOperacao().equals("i")) {
                return;
            }
            // An empty grid gets one row with the default date range and opens its first cell, as
            // rowInserted does for later rows.
            if (sprLctos.getRowCount() == 0) {
                sprLctos.addRow();
                sprLctos.setValueAt("01/01/1900", 0, "Início");
                sprLctos.setValueAt("31/12/2099", 0, "Fim");
                sprLctos.editarCelula(0, 0);
            }
            Ab80 objeto = (Ab80) controleNvgAb80.getObjeto();
            if (objeto != null) {
                // If the representative already has Dc10 rows, the screen warns and switches to
                // that record in update mode instead of creating a second set.
                Dc10 reg = dc10Dao.findUniqueByRep(objeto.getAb80id());
                if (reg != null) {
                    Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
                    super.setRegistro(reg);
                    super.executaAtualizar();
                }
            }
        } catch (Exception ex) {
            // Errors are shown here because a focus listener has no caller to pass them to.
            TelaErro.trataErro(ex, "Erro ao localizar registro único.");
        }
    }

	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Panel getPnlLctos() {
		return pnlLctos;
	}

	public ScrollPane getScrLctos() {
		return scrLctos;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Null except during edit mode, as set by operarTela and exibirObjeto.
	 */
	public Set<Long> getIdsDeletar() {
		return idsDeletar;
	}

	public Dc10DAO getDc10Dao() {
		return dc10Dao;
	}
}
