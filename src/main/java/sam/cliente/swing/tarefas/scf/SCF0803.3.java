package sam.cliente.swing.tarefas.scf;

import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;

public class SCF0803 extends TelaProcesso {

	private Panel pnlCliente;
	private Button btnLimiteCredito;
	private Panel pnlFornecedor;
	private Spread sprInadRec;
	private Spread sprInadPag;
	private Spread sprTesouraria;
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	private Map<Integer, String> mapNomeByCpo;
	private ControleDeNavegacao controleAb02RealizarIni;
	private ControleDeNavegacao controleAb02RealizarFin;
	private ControleDeNavegacao controleAb19RealizarIni;
	private ControleDeNavegacao controleAb19RealizarFin;
	private ControleDeNavegacao controleAb15RealizarIni;
	private ControleDeNavegacao controleAb15RealizarFin;
	private ControleDeNavegacao controleAb02RealizadoIni;
	private ControleDeNavegacao controleAb02RealizadoFin;
	private ControleDeNavegacao controleAb19RealizadoIni;
	private ControleDeNavegacao controleAb19RealizadoFin;
	private ControleDeNavegacao controleAb15RealizadoIni;
	private ControleDeNavegacao controleAb15RealizadoFin;
	private ControleDeNavegacao controleAb02NatEntIni;
	private ControleDeNavegacao controleAb02NatEntFin;
	private ControleDeNavegacao controleAb19NatEntIni;
	private ControleDeNavegacao controleAb19NatEntFin;
	private ControleDeNavegacao controleAb15NatEntIni;
	private ControleDeNavegacao controleAb15NatEntFin;
	private ControleDeNavegacao controleAb02CCEntIni;
	private ControleDeNavegacao controleAb02CCEntFin;
	private ControleDeNavegacao controleAb19CCEntIni;
	private ControleDeNavegacao controleAb19CCEntFin;
	private ControleDeNavegacao controleAb15CCEntIni;
	private ControleDeNavegacao controleAb15CCEntFin;
	private ControleDeNavegacao controleAb15DocIniEnt;
	private ControleDeNavegacao controleAb15DocFinEnt;
	private ControleDeNavegacao controleAb02CtaIni;
	private ControleDeNavegacao controleAb02CtaFin;
	private ControleDeNavegacao controleAb19CtaIni;
	private ControleDeNavegacao controleAb19CtaFin;
	private ControleDeNavegacao controleAb15CtaIni;
	private ControleDeNavegacao controleAb15CtaFin;
	private ControleDeNavegacao controleAb02NatIni;
	private ControleDeNavegacao controleAb02NatFin;
	private ControleDeNavegacao controleAb19NatIni;
	private ControleDeNavegacao controleAb19NatFin;
	private ControleDeNavegacao controleAb15NatIni;
	private ControleDeNavegacao controleAb15NatFin;
	private ControleDeNavegacao controleAb02CCIni;
	private ControleDeNavegacao controleAb02CCFin;
	private ControleDeNavegacao controleAb19CCIni;
	private ControleDeNavegacao controleAb19CCFin;
	private ControleDeNavegacao controleAb15CCIni;
	private ControleDeNavegacao controleAb15CCFin;
	private ControleDeNavegacao controleAb15DocIni;
	private ControleDeNavegacao controleAb15DocFin;
	private ControleDeNavegacao controleAb02InadIni;
	private ControleDeNavegacao controleAb02InadFin;
	private ControleDeNavegacao controleAb19InadIni;
	private ControleDeNavegacao controleAb19InadFin;
	private ControleDeNavegacao controleAb15InadIni;
	private ControleDeNavegacao controleAb15InadFin;
	private int campoTotalGeral;
	private int campoDocUnit;
	private int campoDocQtde;
	private int campoDocTotal;

	/**
	 * Carrega os parametros gerais usados pela tela; retorna false se algum deles nao estiver cadastrado.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

			Decimal decimalCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (decimalCampoTotalGeral == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoTotalGeral = decimalCampoTotalGeral.intValue();

			Decimal decimalCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (decimalCampoDocQtde == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCQTDE' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocQtde = decimalCampoDocQtde.intValue();

			Decimal decimalCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (decimalCampoDocUnit == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCUNIT' no cadastro de Parâmetros Gerais do SAM.", //
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocUnit = decimalCampoDocUnit.intValue();

			Decimal decimalCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (decimalCampoDocTotal == null) {
				Mensagem.exibirMensagem( //
						"Necessário informar o parâmetro 'CAMPODOCTOTAL' no cadastro de Parâmetros Gerais do SAM.",
						TipoMensagem.INFORMATION);
				return false;
			}

			campoDocTotal = decimalCampoDocTotal.intValue();

			return true;

		} catch (ValidacaoException e) {
			throw e;
		}
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb02RealizarIni, controleAb02RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizarIni, controleAb19RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizarIni, controleAb15RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb02RealizadoIni, controleAb02RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizadoIni, controleAb19RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizadoIni, controleAb15RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb02NatEntIni, controleAb02NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatEntIni, controleAb19NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatEntIni, controleAb15NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb02CCEntIni, controleAb02CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCEntIni, controleAb19CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCEntIni, controleAb15CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb02CtaIni, controleAb02CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb19CtaIni, controleAb19CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb15CtaIni, controleAb15CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb02NatIni, controleAb02NatFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatIni, controleAb19NatFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatIni, controleAb15NatFin);
		ControleDeNavegacao.inicialFinal(controleAb02CCIni, controleAb02CCFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCIni, controleAb19CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCIni, controleAb15CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15DocIni, controleAb15DocFin);
		ControleDeNavegacao.inicialFinal(controleAb15DocIniEnt, controleAb15DocFinEnt);
		ControleDeNavegacao.inicialFinal(controleAb02InadIni, controleAb02InadFin);
		ControleDeNavegacao.inicialFinal(controleAb19InadIni, controleAb19InadFin);
		ControleDeNavegacao.inicialFinal(controleAb15InadIni, controleAb15InadFin);

		((ColunaComboBox) sprInadPag.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprInadRec.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprTesouraria.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("da12status"));

		pnlCliente.setHabilitado(false);
		pnlFornecedor.setHabilitado(false);

		//controlando habilitacao do botão "Limite de crédito"
		if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED").equals(-2D))
			btnLimiteCredito.setHabilitado(false);
		else
			btnLimiteCredito.setHabilitado(true);

	}

}
