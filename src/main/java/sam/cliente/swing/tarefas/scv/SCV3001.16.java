package sam.cliente.swing.tarefas.scv;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab50DAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea011;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

    private TextFieldData txtEa01dtemis;
    private CheckBox chkExecutarFormula;
    private TextFieldData txtEa012datacambio;
    private Spread sprEa011s;
    private TextFieldDecimal txtEa01txcomis0;
    private TextFieldDecimal txtEa01txcomis1;
    private TextFieldDecimal txtEa01txcomis2;
    private TextFieldDecimal txtEa01txcomis3;
    private TextFieldDecimal txtEa01txcomis4;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa01rep0;
    private ControleDeNavegacao controleEa01rep1;
    private ControleDeNavegacao controleEa01rep2;
    private ControleDeNavegacao controleEa01rep3;
    private ControleDeNavegacao controleEa01rep4;
    private ControleDeNavegacao controleEa01tabpreco;
    private ControleDeNavegacao controleEa01moeda;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa012despacho;
    private ControleDeNavegacao controleEa012redespacho;
    private ControleDeNavegacao controleEa012emunicipio;
    private Ab50DAO ab50Dao;

    private Ea01BO ea01Bo;

    private String campoQtdeFat;

    private String campoDocUnit;
    private String campoTaxaDesc;

    private void obterPrecoUnitarioTaxaComissao(int linha, boolean statusNormal,
                                                Decimal qtdeFat) throws Exception, ValidacaoException {

        try {

            if (!chkExecutarFormula.isSelected()) {
                return;
            }

            Decimal qtdeFaturada = sprEa011s.getValorDecimal(linha, campoQtdeFat);
            Decimal taxaDesc = sprEa011s.getValorDecimal(linha, campoTaxaDesc);

            Long ent = null;
            if (controleEa01ent.getObjeto() != null) {
                ent = controleEa01ent.getObjeto().getValorId();
            }

            Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

            if (pcd == null) {
                return;
            }

            Integer mps = 2;

            if (sprEa011s.getValorString(linha, "MPS").equals("M")) {
                mps = 0;
            } else if (sprEa011s.getValorString(linha, "MPS").equals("P")) {
                mps = 1;
            }

            Long ea10conta = ab50Dao.findIdByMpsAndCodigo(mps, sprEa011s.getValorString(linha, "Código"));

            MultiMap resultado = ea01Bo.obterPrecoUnitarioTaxaComissao(
                    pcd.getAb18oper(),
                    pcd.getAb18tipooper(),
                    txtEa01dtemis.getValorDate(),
                    txtEa012datacambio.getValorDate(),
                    ea10conta,
                    qtdeFat,
                    (controleEa01tabpreco.getObjeto() != null ? controleEa01tabpreco.getObjeto().getValorId() : null),
                    (controleEa01condpgto.getObjeto() != null ? controleEa01condpgto.getObjeto().getValorId() : null),
                    taxaDesc,
                    qtdeFaturada,
                    ent,
                    (pcd != null ? pcd.getAb18txcomis().intValue() : 0),
                    (pcd != null ? pcd.getAb18convmonet().intValue() : 0),
                    (pcd != null ? pcd.getAb18ultpreco().intValue() : 0)
            );

            if (resultado != null && resultado.size() > 0) {

                Decimal precoUnit = resultado.getValorDecimal(0, "precoUnit");
                Decimal txComis0 = resultado.getValorDecimal(0, "txComis0");
                Decimal txComis1 = resultado.getValorDecimal(0, "txComis1");
                Decimal txComis2 = resultado.getValorDecimal(0, "txComis2");
                Decimal txComis3 = resultado.getValorDecimal(0, "txComis3");
                Decimal txComis4 = resultado.getValorDecimal(0, "txComis4");
                Decimal precoMaximo = resultado.getValorDecimal(0, "precoMax");
                Decimal precoMinimo = resultado.getValorDecimal(0, "precoMin");

                if (precoUnit.compareTo(0.0) > 0) {
                    sprEa011s.setValueAt(precoUnit, linha, campoDocUnit);
                }

                sprEa011s.setValueAt(txComis0, linha, "Tx. Com. 0");
                sprEa011s.setValueAt(txComis1, linha, "Tx. Com. 1");
                sprEa011s.setValueAt(txComis2, linha, "Tx. Com. 2");
                sprEa011s.setValueAt(txComis3, linha, "Tx. Com. 3");
                sprEa011s.setValueAt(txComis4, linha, "Tx. Com. 4");
                sprEa011s.setValueAt(precoMaximo, linha, "Preço Máximo");
                sprEa011s.setValueAt(precoMinimo, linha, "Preço Mínimo");

            }

        } catch (ValidacaoException validacaoException) {
            sprEa011s.setValueAt(new Decimal(0), linha, campoDocUnit);
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 0");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 1");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 2");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 3");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 4");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Máximo");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Mínimo");

            if (statusNormal) {
                throw validacaoException;
            }
        } catch (Exception e) {
            sprEa011s.setValueAt(new Decimal(0), linha, campoDocUnit);
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 0");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 1");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 2");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 3");
            sprEa011s.setValueAt(new Decimal(0), linha, "Tx. Com. 4");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Máximo");
            sprEa011s.setValueAt(new Decimal(0), linha, "Preço Mínimo");
            throw e;
        }

    }

    public String calcularItem(int indexLinha) throws Exception, ValidacaoException {

        if (!chkExecutarFormula.isSelected()) {
            return null;
        }

        if (controleEa01pcd.getObjeto() == null) {
            return null;
        }

        Ab18 pcd = (Ab18) controleEa01pcd.getObjeto();

        Ea011 ea011 = new Ea011();
        preencherLinhaItem(ea011, indexLinha, false);

        String result = null;
        Aa70 moeda = (Aa70) controleEa01moeda.getObjeto();
        Ab31 condPg = (Ab31) controleEa01condpgto.getObjeto();
        Ab60 tabpreco = (Ab60) controleEa01tabpreco.getObjeto();
        Ab80 rep0 = (Ab80) controleEa01rep0.getObjeto();
        Ab80 rep1 = (Ab80) controleEa01rep1.getObjeto();
        Ab80 rep2 = (Ab80) controleEa01rep2.getObjeto();
        Ab80 rep3 = (Ab80) controleEa01rep3.getObjeto();
        Ab80 rep4 = (Ab80) controleEa01rep4.getObjeto();
        Ab80 fob = (Ab80) controleEa012despacho.getObjeto();
        Ab80 cif = (Ab80) controleEa012redespacho.getObjeto();
        Aa601 emAM = (Aa601) (Object) controleEa012emunicipio.getObjeto();

        if (controleEa01ent.getObjeto() != null) {
            Ab80 coordenador = (Ab80) controleEa01ent.getObjeto();
            result = ea01Bo.calcularItens(ea011,
                    pcd,
                    coordenador,
                    moeda,
                    condPg,
                    tabpreco,
                    (getOperacao().equals("a") ? getRegistro().getValorId() : null),
                    txtEa01dtemis.getValorDate(),
                    null,
                    txtEa012datacambio.getValorDate(),
                    rep0, rep1, rep2, rep3, rep4,
                    txtEa01txcomis0.getValorDecimal(),
                    txtEa01txcomis1.getValorDecimal(),
                    txtEa01txcomis2.getValorDecimal(),
                    txtEa01txcomis3.getValorDecimal(),
                    txtEa01txcomis4.getValorDecimal(),
                    null, fob, cif,
                    emAM, null, "SCV3001");
        }

        preencherLinhaSpreadItem(ea011, indexLinha);

        return result;
    }
}
