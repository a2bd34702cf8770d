/*
 * Edits how one nature (Ab40) is split by percentage across cost centres (Ab20), with each split
 * stored as an Ea50 record. A navigation field picks the nature, and a grid holds one row per cost
 * centre: code, description, percentage and the stored Ea50 instance. Two navigation controls bind
 * these components to Ab40 and Ab20. somaTotalRateio keeps the total label current while rows are
 * typed, deleted or loaded. exibirObjeto loads every Ea50 of the nature, validarRegistro checks
 * the grid, and executaSalvar removes queued deletions before saving each row.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea50DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.srf.Ea50;

/**
 * Tela de cadastro do rateio das naturezas por centros de custo (EA50).<br>
 * Tabela AB20 - centro de custo.<br>
 * Tabela AB40 - natureza.
 * 
 */
public class SRF0105 extends TelaCadastro
{
	private Label label1;

	private TextFieldNavegacao nvgEa50nat;

	private Label lblNat;

	private ScrollPane scrollPane;

	private Spread sprCC;

	private Label label2;

	private Label lblTotal;

	private Ea50DAO ea50Dao;

	private Ab01DAO ab01Dao;

	private ControleDeNavegacao controleEa50CC;

	private ControleDeNavegacao controleEa50nat;

	private Set<Ea50> ea50ParaDeletar;

	/**
	 * Construtor padrão. 
	 * 
	 * @param frame - Frame ao qual esta tela esta vinculada. 
	 */
	public SRF0105(final Frame frame)
	{
		// The fresh Ea50 is the entity this screen manages, and the two arrays list Ab40 columns
		// as "field;caption" entries. The join links each Ea50 to its nature through ea50nat so
		// those Ab40 columns can be used with Ea50 records.
		super(frame, new Ea50(), new String[] { "ab40codigo;C\u00f3digo", "ab40nome;Nome" }, new String[] {
				"ab40codigo;C\u00f3digo;C", "ab40nome;Nome;C" }, "INNER JOIN Ab40 ON ea50nat = ab40id ");
		super.setTitle("SRF0105 - Rateio das Naturezas por Centros de Custo");
		initComponents();
	}

	protected void initComponents()
	{
		label1 = new Label();
		nvgEa50nat = new TextFieldNavegacao();
		lblNat = new Label();
		scrollPane = new ScrollPane();
		sprCC = new Spread();
		label2 = new Label();
		// Overriding limpaComponente makes a screen clear blank the total text.
		lblTotal = new Label()
		{
			@Override
			public void limpaComponente()
			{
				lblTotal.setText("");
			}
		};

		final Container contentPane = getContentPane();
		// With no layout manager every child is placed by setBounds, which is why the preferred
		// size is computed by hand below.
		contentPane.setLayout(null);

		label1.setText("Natureza");
		contentPane.add(label1);
		label1.setBounds(3, 2, 75, 14);

		// Nine characters matches validarRegistro, which rejects natures whose code is shorter
		// than nine as groups.
		nvgEa50nat.setMaxLength(9);
		nvgEa50nat.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(final FocusEvent e)
			{
				nvgEa50natFocusLost(e);
			}
		});
		contentPane.add(nvgEa50nat);
		nvgEa50nat.setBounds(3, 16, 93, 20);

		lblNat.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblNat);
		lblNat.setBounds(98, 16, 371, 20);

		scrollPane.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		scrollPane.setViewportView(sprCC);
		contentPane.add(scrollPane);
		scrollPane.setBounds(3, 41, 466, 273);

		label2.setText("Total ");
		label2.setHorizontalAlignment(SwingConstants.RIGHT);
		label2.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(label2);
		label2.setBounds(34, 319, 292, 20);

		lblTotal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblTotal.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(lblTotal);
		lblTotal.setBounds(329, 319, 140, 20);

		{
			// The size is the farthest right and bottom edge of any child, plus the right and
			// bottom insets; lblTotal ends at 329+140=469 wide and 319+20=339 high, so the content
			// is 469x339 before insets.
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		ea50Dao = RootDAO.factory.getEa50DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();

		// The percentage column keeps two decimals within the range 0 to 100.
		final ColunaDecimal colPerc = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(100.0));
		colPerc.getEditorComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(final KeyEvent e)
			{
				// While the cell is still being edited the grid does not hold the typed value yet.
				// It is passed in directly and its row is left out of the sum, and an empty editor
				// counts as zero. For example, rows 40 and 30 with 60 typed over the second row
				// show 100.00.
				Decimal total = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
				if (total == null)
				{
					total = new Decimal(0.0);
				}
				somaTotalRateio(total, sprCC.getSelectedRow());
			}
		});

		// Seven characters is the length validarRegistro requires for a third-level cost centre.
		sprCC.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("Centro de Custo").setEditavel(true)
				.setLarguraTexto(5));
		sprCC.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(35).setEditavel(false));
		sprCC.adicionaColuna(colPerc.setNome("% de Rateio").setLarguraTexto(3));
		// This column holds the persisted Ea50 behind a row, or null for a row added on screen;
		// save and delete use it to tell updates from inserts.
		sprCC.adicionaColuna(new ColunaInstancia().setNome("Inst\u00e2ncia"));
		sprCC.configuraSpread();
		sprCC.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public boolean deleteRow(final SpreadRowEvent e)
			{
				final int row = e.getRow();
				// Only rows loaded from the database carry an instance, so only they are queued
				// for deletion at save time.
				if (sprCC.getValueAt(row, "Inst\u00e2ncia") != null)
				{
					ea50ParaDeletar.add((Ea50) sprCC.getValueAt(row, "Inst\u00e2ncia"));
				}
				// The total is computed as if the row were already gone, by excluding its index
				// and adding zero.
				somaTotalRateio(new Decimal(0.0), row);
				return true;
			}
		});

		// getObjeto on this control supplies the selected nature to validation, save, delete and
		// the duplicate check.
		controleEa50nat = new ControleDeNavegacao(Ab40.class);
		controleEa50nat.adicionaComponente(nvgEa50nat, "ab40codigo");
		controleEa50nat.adicionaComponente(lblNat, "ab40nome");

		controleEa50CC = new ControleDeNavegacao(Ab20.class);
		// getObjetoInSpread(i) on this control gives the Ab20 chosen in row i when saving.
		controleEa50CC.adicionaComponente(sprCC, "ab20codigo", "Centro de Custo", true);
		controleEa50CC.adicionaComponente(sprCC, "ab20nome", "Descri\u00e7\u00e3o");

		txtNivel.setVisible(true);
		super.getMenu().setMenuBuscaEnabled(false);
		super.setEntidadesObrigatorias(Ab40.class, Ab20.class);
		super.setComponenteFocoDefault(nvgEa50nat);
		super.setExibeControleThread(true);
		super.setFocusOrder(nvgEa50nat, sprCC);
	}

	@Override
	protected void operarTela()
	{
		// In alter mode the nature is locked, because all rows on screen belong to it. The
		// deletion queue is reset here and created only in alter mode, so it stays null during insert.
		ea50ParaDeletar = null;
		if (super.getOperacao().equals("a"))
		{
			ea50ParaDeletar = new HashSet<Ea50>();
			nvgEa50nat.setEnabled(false);
			sprCC.requestFocus();
			sprCC.editarCelula(0, 0);
		}
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec entidadeMultitec)
	{
		final Ea50 ea50 = (Ea50) entidadeMultitec;
		// The grid is rebuilt from every Ea50 of the nature, not just the record passed in, and i
		// tracks the index of each added row.
		controleEa50nat.setObjetoIdTextFieldNavegacao(ea50.getAb40().getAb40id());
		sprCC.apagarSpread();

		final List<Ea50> loEa50 = ea50Dao.findByNatureza(ea50.getAb40().getAb40id());
		if (loEa50 != null && loEa50.size() > 0)
		{
			int i = 0;
			for (final Ea50 ea : loEa50)
			{
				sprCC.addRow();
				sprCC.setValueAt(ea.getAb20().getAb20codigo(), i, "Centro de Custo");
				sprCC.setValueAt(ea.getAb20().getAb20nome(), i, "Descri\u00e7\u00e3o");
				sprCC.setValueAt(ea.getEa50txrateio(), i, "% de Rateio");
				sprCC.setValueAt(ea, i, "Inst\u00e2ncia");
				i++;
			}
		}

		txtNivel.setValor(ea50.getEa50nv());
		// Passing -1 matches no row, so every row is summed starting from zero.
		somaTotalRateio(new Decimal(0.0), -1);
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		if (controleEa50nat.getObjeto() != null)
		{
			// A nature code shorter than nine characters is treated as a group and may not receive
			// splits.
			if (((Ab40) controleEa50nat.getObjeto()).getAb40codigo().length() < 9)
			{
				throw new ValidacaoCadastroException("A natureza n\u00e3o pode ser grupo.", "ea50nat");
			}
		}

		// Codes already seen are kept here, so a duplicate is reported at its second occurrence.
		final Set<String> loCC = new HashSet<String>();
		for (int i = 0; i < sprCC.getRowCount(); i++)
		{
			final String cc = sprCC.getValorString(i, "Centro de Custo");
			if (cc == null)
			{
				throw new ValidacaoSpreadException("Necess\u00e1rio informar um centro de custo.", sprCC, i, "Centro de Custo");
			}
			if (cc.length() < 7)
			{
				throw new ValidacaoSpreadException("Centro de Custo deve ser de terceiro grau.", sprCC, i, "Centro de Custo");
			}
			if (loCC.size() > 0 && loCC.contains(cc))
			{
				throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprCC, i, "Centro de Custo");
			}
			else
			{
				loCC.add(cc);
			}

			if (sprCC.getValorDecimal(i, "% de Rateio").compareTo(0.0) == 0)
			{
				// Editing is moved to the offending cell before the exception is raised.
				sprCC.editarCelula(i, "% de Rateio");
				throw new ValidacaoSpreadException("O % de rateio deve ser maior que zero.", sprCC, i, "% de Rateio");
			}
		}

		// The sum must be exactly 100, so 33.33 three times (99.99) is rejected; the error points
		// at the first row.
		if ((somaTotalRateio(new Decimal(0.0), -1)).compareTo(100.0) != 0)
		{
			throw new ValidacaoSpreadException("A soma dos rateios deve ser igual a 100%.", sprCC, 0, "% de Rateio");
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
	{
		// Queued rows are deleted before the remaining rows are saved.
		if (ea50ParaDeletar != null && ea50ParaDeletar.size() > 0)
		{
			for (final Ea50 ea50 : ea50ParaDeletar)
			{
				ea50Dao.delete(ea50);
			}
		}

		// The entity returned is the one from the last row, or null when the grid is empty.
		Ea50 ea50 = null;
		for (int i = 0; i < sprCC.getRowCount(); i++)
		{
			super.setMensagem("Salvando rateio do centro de custo " + sprCC.getValorString(i, "Centro de Custo"));
			ea50 = (Ea50) sprCC.getValueAt(i, "Inst\u00e2ncia");
			if (ea50 == null)
			{
				ea50 = new Ea50();
			}
			// Every row gets the same nature, level and change date; only the cost centre and
			// percentage differ between rows.
			ea50.setAb40((Ab40) controleEa50nat.getObjeto());
			ea50.setAb20((Ab20) controleEa50CC.getObjetoInSpread(i));
			ea50.setEa50txrateio(sprCC.getValorDecimal(i, "% de Rateio"));
			ea50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea50.getNomeEmpCentralizadora()));
			ea50.setEa50du(super.getDataUsrUltimaAlteracao());
			ea50.setEa50nv(txtNivel.getValorInteger());
			ea50Dao.saveOrUpdate(ea50);
		}
		return ea50;
	}

	@Override
	protected void executaExcluir() throws Exception
	{
		// Deletes every Ea50 of the selected nature, not only one row.
		ea50Dao.deleteByNat(controleEa50nat.getObjeto().getValorId());
	}

	private void nvgEa50natFocusLost(final FocusEvent e)
	{
		try
		{
			// This runs only in insert mode. It first makes sure the grid has a row to type into.
			// If the chosen nature already has a split, it warns and switches the screen to
			// updating that record through setRegistro and executaAtualizar.
			if (super.getOperacao().equals("i"))
			{
				if (sprCC.getRowCount() == 0)
				{
					sprCC.addRow();
					sprCC.editarCelula(0, 0);
				}

				final Ab40 ab40 = (Ab40) controleEa50nat.getObjeto();
				if (ab40 != null)
				{
					final Ea50 ea50 = ea50Dao.findUniqueNatureza(ab40.getValorId());
					if (ea50 != null)
					{
						Mensagem.exibirMensagem("Registro j\u00e1 existe.", TipoMensagem.WARNING);
						super.setRegistro(ea50);
						super.executaAtualizar();
					}
				}
			}
		}
		catch (final Exception ex)
		{
			// Any failure during the lookup surfaces as an unchecked exception with this message.
			throw new MultitecRuntimeException("Erro ao verificar exist\u00eancia do registro.", ex);
		}
	}

	/**
	 * Starts from digitado and adds the percentage of every row except linhaAtual. It writes the
	 * result to lblTotal with two decimals and returns it. For example, digitado 0, linhaAtual -1
	 * and rows 25 and 75 give 100 and show 100.00.
	 */
	private Decimal somaTotalRateio(final Decimal digitado, final int linhaAtual)
	{
		try
		{
			final DecimalFormat df = new DecimalFormat("##0.00");
			Decimal total = digitado;
			for (int row = 0; row < sprCC.getRowCount(); row++)
			{
				if (row != linhaAtual)
				{
					total = total.sum(sprCC.getValorDecimal(row, "% de Rateio"));
				}
			}
			lblTotal.setText("" + df.format(total));
			return total;
		}
		catch (final Exception e)
		{
			throw new MultitecRuntimeException("Erro ao calcular total dos rateios.", e);
		}
	}

	/**
	 * @return Label referência para o texto da natureza.
	 */
	public Label getLabel1()
	{
		return label1;
	}

	/**
	 * @return Text field de navegação para a natureza.
	 */
	public TextFieldNavegacao getNvgEa50nat()
	{
		return nvgEa50nat;
	}

	/**
	 * @return Label para descrição da natureza.
	 */
	public Label getLblNat()
	{
		return lblNat;
	}

	/**
	 * @return Scroll para o spread.
	 */
	public ScrollPane getScrollPane()
	{
		return scrollPane;
	}

	/**
	 * @return Spread de centros de custo.
	 */
	public Spread getSprCC()
	{
		return sprCC;
	}

	/**
	 * @return Label para o total da soma dos rateios.
	 */
	public Label getLabel2()
	{
		return label2;
	}

	/**
	 * @return Valor da soma dos rateios.
	 */
	public Label getLblTotal()
	{
		return lblTotal;
	}

	/**
	 * @return Interface de acesso a tabela EA50.
	 */
	public Ea50DAO getEa50Dao()
	{
		return ea50Dao;
	}

	/**
	 * @return Interface de acesso a tabela AB01.
	 */
	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	/**
	 * @return Controle de navegação para AB20 - centro de custo.
	 */
	public ControleDeNavegacao getControleEa50CC()
	{
		return controleEa50CC;
	}

	/**
	 * @return Controle de navegação para AB40 - natureza.
	 */
	public ControleDeNavegacao getControleEa50nat()
	{
		return controleEa50nat;
	}

	/**
	 * @return Set com os rateios excluidos.
	 */
	public Set<Ea50> getEa50ParaDeletar()
	{
		// Null outside alter mode, because operarTela creates the set only when the operation is
		// "a".
		return ea50ParaDeletar;
	}
}
